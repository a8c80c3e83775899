package pager;

/**
 * Type of IncreaseActivity's chaptersAdapter field, which nothing assigns or reads; the chapter
 * pages use adapter.ChapterPagerAdapter.
 */
public class ChaptersAdapter {
}
