/*
 * Implements MetaKeyImpl's meta-state checks by forwarding each of its three methods unchanged to
 * the matching static method in BitUtils.
 */
package unnamed;

final class BitFlagsImpl extends MetaKeyImpl
{

  @Override
  public final int normalizeMetaState(int metaState)
  {
    return BitUtils.normalizeMetaState(metaState);
  }

  @Override
  public final boolean metaStateHasShiftOnly(int metaState)
  {
    return BitUtils.metaStateHasShiftOnly(metaState);
  }

  @Override
  public final boolean metaStateHasNoModifiers(int metaState)
  {
    return BitUtils.metaStateHasNoModifiers(metaState);
  }
}
