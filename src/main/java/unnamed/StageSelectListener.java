/*
 * Receives a selected level as a stage id and a level id.
 */
package unnamed;

public interface StageSelectListener {
  void onStageSelected(int stageId, int levelId);
}
