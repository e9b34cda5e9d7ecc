package unnamed;

public class ErrorCodeException extends RuntimeException {
    public final int errorCode;

    // The superclass constructor calls fillInStackTrace() before the code is set, so it is told
    // there not to write a trace for code 1.
    public ErrorCodeException(int errorCode) {
        super(null, null, true, errorCode != 1);
        this.errorCode = errorCode;
    }

    public ErrorCodeException(int errorCode, String detailMessage, Throwable throwable) {
        super(detailMessage, throwable, true, errorCode != 1);
        this.errorCode = errorCode;
    }

    public ErrorCodeException(String detailMessage, int errorCode) {
        super(detailMessage, null, true, errorCode != 1);
        this.errorCode = errorCode;
    }

    public ErrorCodeException(Throwable throwable) {
        // Wrapping a throwable always uses code 12.
        super(throwable);
        this.errorCode = 12;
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
