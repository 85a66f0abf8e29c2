package unnamed;

/**
 * A step of the bitsliced network over a shared CipherState. Each implementation has its own
 * entry method taking an input and an output block.
 */
interface BlockTransform {
}
