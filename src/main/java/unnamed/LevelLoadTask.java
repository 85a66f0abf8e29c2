/*
 * Generates the next time-race level in the background and starts a race afterwards if one was
 * asked for in the meantime. The background step clears the fragment's finished flag under its
 * lock, creates an 8 by 8 board if there is none, runs the generator into it outside the lock,
 * then sets the flag again. onPostExecute runs on the main thread and, under the same lock, uses
 * up any pending start request.
 */
package unnamed;

import android.os.AsyncTask;

import com.evvavan.ballmaze.ui.sp.TimeRaceGameFragment;

public final class LevelLoadTask extends AsyncTask<Void, Void, Void> {
  final TimeRaceGameFragment fragment;

  public LevelLoadTask(TimeRaceGameFragment timeRaceGameFragment) {
    this.fragment = timeRaceGameFragment;
  }

  @Override protected final Void doInBackground(Void... params) {
    return generateLevel();
  }

  @Override protected final void onPostExecute(Void result) {
    super.onPostExecute(result);

    synchronized (TimeRaceGameFragment.getLock(fragment)) {
      // A race starts only if one was requested during generation. The flag is cleared so this
      // happens once.
      if (TimeRaceGameFragment.isStartPending(fragment)) {
        TimeRaceGameFragment.clearStartPending(fragment);
        fragment.startRace();
      }
    }
  }

  private Void generateLevel() {
    synchronized (TimeRaceGameFragment.getLock(fragment)) {
      TimeRaceGameFragment.setFinished(fragment, false);
    }

    if (TimeRaceGameFragment.getLevel(fragment) == null) {
      TimeRaceGameFragment.setLevel(fragment, new Board(8, 8));
    }

    // try to generate a level, 1000 times if necessary
    int status = PuzzleGenerator.generate(TimeRaceGameFragment.getLevel(fragment));

    // A status of -1 makes the generator run again; up to 1000 retries follow the first attempt,
    // so there are at most 1001 calls.
    if (status == -1) {
      int i;
      for (i = 0; status == -1 && i < 1000; i++) {
        status = PuzzleGenerator.generate(TimeRaceGameFragment.getLevel(fragment));
      }
    }

    synchronized (TimeRaceGameFragment.getLock(fragment)) {
      TimeRaceGameFragment.setFinished(fragment, true);
    }

    return null;
  }
}
