package event;

/**
 * EventBus message asking the main screen to show the tab at index; -1 leaves the tab as it is.
 */
public class RefreshEvent {
    public int index;

    public RefreshEvent(int index) {
        this.index = index;
    }

    public int getIndex() {
        return index;
    }
}
