package event;

/**
 * EventBus event of a tapped lesson in the course directory: the lesson (chapter) id and its raw
 * is_free value ("1" means free).
 */
public class PermissionEvent {

    private String chapterId;

    private String status;

    public void setId(String id) {
        this.chapterId = id;
    }

    public String getChapterId() {
        return chapterId;
    }

    public void setIsFree(String isFree) {
        this.status = isFree;
    }

    public String getStatus() {
        return status;
    }
}
