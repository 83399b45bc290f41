/*
 * Runnable whose run calls execute and discards any Throwable, so failures never reach the caller.
 */
package app.billing;

public abstract class SafeTask implements Runnable {

    /**
     * 执行逻辑
     *
     * @throws Throwable 异常
     */
    public abstract void execute() throws Throwable;

    @Override
    public void run() {
        try {
            execute();
        } catch (Throwable ignored) {
            // 忽略
        }
    }
}
