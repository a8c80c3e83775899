package widget.pool;

/**
 * A view that may keep the display cutout from being passed to its children.
 */
public interface CutoutAware {

    boolean ignoresCutout();
}
