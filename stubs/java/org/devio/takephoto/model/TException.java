// Stand-in for TakePhoto (org.devio.takephoto): the checked exception carrying a TExceptionType.
package org.devio.takephoto.model;

public class TException extends Exception {
    private final String detailMessage;

    public TException(TExceptionType exceptionType) {
        super(exceptionType.getStringValue());
        this.detailMessage = exceptionType.getStringValue();
    }

    public String getDetailMessage() {
        return detailMessage;
    }
}
