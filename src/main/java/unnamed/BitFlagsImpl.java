package unnamed;

/**
 * Forwards each call to the BitUtils method of the same name.
 */
final class BitFlagsImpl extends MetaKeyImpl
{

  @Override
  public final int normalizeMetaState(int paramInt)
  {
    return BitUtils.normalizeMetaState(paramInt);
  }

  @Override
  public final boolean onKeyDown(int paramInt)
  {
    return BitUtils.onKeyDown(paramInt);
  }

  @Override
  public final boolean onKeyUp(int paramInt)
  {
    return BitUtils.onKeyUp(paramInt);
  }
}
