package unnamed;

public class ErrorCodeException extends RuntimeException {
    public final int errorCode;

    // The code is set before the superclass constructor runs, because that constructor calls fillInStackTrace().
    public ErrorCodeException(int errorCode) {
        this.errorCode = errorCode;
        super();
    }

    public ErrorCodeException(int errorCode, String detailMessage, Throwable throwable) {
        this.errorCode = errorCode;
        super(detailMessage, throwable);
    }

    public ErrorCodeException(String detailMessage, int errorCode) {
        this.errorCode = errorCode;
        super(detailMessage);
    }

    public ErrorCodeException(Throwable throwable) {
        // Wrapping a throwable always uses code 12.
        this.errorCode = 12;
        super(throwable);
    }

    @Override
    public Throwable fillInStackTrace() {
        // Code 1 skips stack trace capture, so those exceptions carry no trace. Every other code
        // records one normally.
        switch(errorCode) {
            case 1: {
                synchronized(this) {}

                return this;
            }
            default: {
                return super.fillInStackTrace();
            }
        }

    }
}
