package unnamed;

/**
 * Told when the progress held by a StageSet has changed, for example after a cloud save merge.
 */
public interface StageSetListener {
  void onStageSetChanged();
}
