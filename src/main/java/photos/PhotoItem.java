package photos;

/**
 * One photo on the device, and whether it is chosen in the picker.
 */
public class PhotoItem {
    private String absolutePath;
    private boolean choose;

    public String getAbsolutePath() {
        return absolutePath;
    }

    public boolean isChoose() {
        return choose;
    }

    public void setChoose(boolean choose) {
        this.choose = choose;
    }
}
