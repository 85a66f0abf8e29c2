package unnamed;

/**
 * One level preview to render: the stage and level to load and the bitmap width. toString() is the
 * memory and disk cache key, so it names everything the picture depends on.
 */
public final class RenderRequest
{
  final LevelPreviewCache cache;
  /** The stage's own index, stable across stage sets and table orders. */
  final int stageKey;
  public final int stageIdx;
  public final int levelIdx;
  public final int width;
  /** The render settings tag of the cache (target style, colour-blind mode). */
  final String tag;

  public RenderRequest(LevelPreviewCache cache, int stageKey, int stageIdx, int levelIdx, int width, String tag)
  {
    this.cache = cache;
    this.stageKey = stageKey;
    this.stageIdx = stageIdx;
    this.levelIdx = levelIdx;
    this.width = width;
    this.tag = tag;
  }

  @Override
  public final String toString()
  {
    return tag + "_" + stageKey + "_" + levelIdx + "_" + width;
  }

  @Override
  public final boolean equals(Object o)
  {
    return o instanceof RenderRequest && toString().equals(o.toString());
  }

  @Override
  public final int hashCode()
  {
    return toString().hashCode();
  }
}
