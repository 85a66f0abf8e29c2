package unnamed;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Makes the numbered background threads of ImageWorker's pool.
 */
final class ImageWorkerThreadFactory implements ThreadFactory
{
  private final AtomicInteger count = new AtomicInteger(1);

  @Override
  public final Thread newThread(Runnable runnable)
  {
    Thread thread = new Thread(runnable, "ImageWorker #" + count.getAndIncrement());
    // idle pool threads must not keep the process alive
    thread.setDaemon(true);
    return thread;
  }
}
