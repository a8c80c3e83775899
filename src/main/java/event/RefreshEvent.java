package event;

/**
 * EventBus event asking the main page to switch tabs: index is the tab to show, -1 for none.
 */
public class RefreshEvent {

    private final int index;

    public RefreshEvent(int index) {
        this.index = index;
    }

    public int getIndex() {
        return index;
    }
}
