/*
 * Counts seconds with a Handler loop: TickTask adds one while running is true and reposts itself
 * every 1000 ms, so pause and reset stop the counting but not the loop. Only cancel removes the
 * task.
 */
package util;

import android.os.Handler;

public class PollingTimer {
    public int getCount() {
        return count;
    }

    public int count = 0;
    public Handler handler;
    public TickTask tickTask;
    public boolean running = true;

    public PollingTimer() {
        super();
    }

    public void pause() {
        running = false;
    }

    public void reset() {
        running = false;
        count = 0;
    }

    public void resume() {
        running = true;
        schedule();
    }

    public final void schedule() {
        if (tickTask == null) {
            tickTask = new TickTask();
        }
        if (handler == null) {
            // Binds to the calling thread's Looper and ticks at once, so resume on a fresh timer
            // makes count 1 immediately and 2 a second later.
            handler = new Handler();

            handler.postDelayed(tickTask, 0);
        }

    }

    public void cancel() {
        if (handler != null && tickTask != null) {
            handler.removeCallbacks(tickTask);
            tickTask = null;
            handler = null;
        }
    }

    public class TickTask implements Runnable {

        public TickTask() {
        }

        @Override
        public void run() {
            if (running) {
                ++count;
            }
            handler.postDelayed(this, 1000);
        }
    }
}
