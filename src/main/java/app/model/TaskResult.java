/*
 * Outcome of an operation, with an optional message and exception; SUCCESS is a shared instance
 * that carries neither.
 */
package app.model;

public class TaskResult {

    public static final TaskResult SUCCESS = new TaskResult(true, null, null);

    public final boolean isSuccess;

    public final String message;

    public final Exception exception;

    public TaskResult(boolean z, String str, Exception exc) {
        this.isSuccess = z;
        this.message = str;
        this.exception = exc;
    }

    /**
     * Returns message whatever isSuccess holds.
     */
    public String getErrorMessage() {
        return this.message;
    }
}
