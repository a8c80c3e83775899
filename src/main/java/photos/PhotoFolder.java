package photos;

import java.util.List;

/**
 * One album of photos on the device, with the image shown as its cover.
 */
public class PhotoFolder {
    private int imageId;
    private String filePath;
    private String absolutePath;
    private String albumName;
    private List<PhotoItem> list;

    public int getImageId() {
        return imageId;
    }

    public String getFilePath() {
        return filePath;
    }

    public String getAbsolutePath() {
        return absolutePath;
    }

    public String getAlbumName() {
        return albumName;
    }

    public List<PhotoItem> getList() {
        return list;
    }
}
