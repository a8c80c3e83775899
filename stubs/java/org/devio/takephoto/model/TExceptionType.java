// Stand-in for TakePhoto (org.devio.takephoto): the kinds of failure when taking or resolving a photo.
package org.devio.takephoto.model;

public enum TExceptionType {
    TYPE_NOT_IMAGE("选择的文件不是图片"),
    TYPE_WRITE_FAIL("保存图片失败"),
    TYPE_URI_NULL("图片地址为空"),
    TYPE_URI_PARSE_FAIL("无法解析图片地址"),
    TYPE_NO_MATCH_PICK_INTENT("没有可以选择图片的应用"),
    TYPE_NO_MATCH_CROP_INTENT("没有可以裁剪图片的应用"),
    TYPE_NO_CAMERA("没有可以拍照的应用"),
    TYPE_NO_FIND("找不到图片文件");

    private final String stringValue;

    TExceptionType(String stringValue) {
        this.stringValue = stringValue;
    }

    public String getStringValue() {
        return stringValue;
    }
}
