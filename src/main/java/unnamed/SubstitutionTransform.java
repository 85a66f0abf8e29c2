/*
 * Evaluates a fixed boolean circuit over the integer words of one CipherState, reading and
 * overwriting its t-named fields in place. Each step combines two words with AND, OR, XOR or
 * AND-NOT, so every bit position is computed on its own and one call evaluates the circuit once
 * per bit lane of the word. The same fields act as inputs, short-lived scratch and results. The
 * statement order therefore matters: many words are read with their old value only a few steps
 * before they are reassigned. The constructors only bind the state, and substitute is the single
 * entry point, with no branching and no allocation.
 */
package unnamed;

/**
 * Bitsliced boolean network that updates the words of a shared state in place.
 */
final class SubstitutionTransform implements BlockTransform {

    /** State whose words are read and overwritten by the network. */
    final CipherState state;

    /**
     * Constructor.
     *
     * @param state state whose words the network updates
     */
    private SubstitutionTransform(CipherState state) {
        // Stores the reference as given, without a null check; a null state is accepted here and
        // only fails, with a NullPointerException, at the first field access in substitute. The
        // caller's object is kept rather than a copy, so every later call keeps transforming that
        // same object.
        this.state = state;
    }

    /**
     * Same as the private constructor; the extra argument is ignored.
     *
     * @param state state whose words the network updates
     * @param ignored not used
     */
    SubstitutionTransform(CipherState state, byte ignored) {
        // Delegates to the private constructor, so instances built either way differ only in the
        // state they reference; the byte value is never stored.
        this(state);
    }

    /**
     * Runs the network once over the state. The byte arrays are neither read nor written.
     *
     * @param src not used
     * @param dst not used
     */
    public final void substitute(byte[] src, byte[] dst) {
        // AND-NOT taken bit by bit: with t29 = 0b1100 and t45 = 0b1010 the low bits become 0b0100.
        // The result must be folded into t149 on the next step, because t118 is reused as scratch
        // right after.
        state.t118 = state.t29 & ~state.t45;
        state.t149 = state.t118 ^ state.t149;
        // t118 now becomes t103 ^ (t53 | t45). t103 still holds its value from method entry here,
        // because the method first reassigns it only after t37 has been updated; every read of
        // t103 in this opening group depends on that.
        state.t118 = state.t53 | state.t45;
        state.t118 = state.t103 ^ state.t118;
        state.t88 = state.t45 ^ state.t29;
        // t141 is the three-way XOR of t45, t29 and t53. It is later XORed with the first updated
        // t37 and then read by the t140 chain.
        state.t141 = state.t88 ^ state.t53;
        state.t77 = state.t88 & ~state.t53;
        state.t139 = state.t45 & state.t29;
        // This step and the next reduce to t139 AND t53. With t139 = 1 and t53 = 1 the AND-NOT
        // gives 0 and the XOR restores 1; with t53 = 0 it gives 1 and then 1 ^ 1 = 0.
        state.t140 = state.t139 & ~state.t53;
        state.t140 = state.t139 ^ state.t140;
        // t159 here and t112 two steps below start from the same OR of t53 and t139. t159 is XORed
        // with t103 at once, while t112 stays unmodified until it is ORed with t37.
        state.t159 = state.t53 | state.t139;
        state.t159 = state.t103 ^ state.t159;
        state.t112 = state.t53 | state.t139;
        // Because t139 = t45 & t29, this equals t29 AND-NOT t45, the value first put in t118. For
        // t29 = 0b1100 and t45 = 0b1010 it is again 0b0100.
        state.t104 = state.t29 & ~state.t139;
        state.t67 = state.t53 | state.t104;
        state.t67 = state.t103 ^ state.t67;
        state.t164 = state.t139 & ~state.t53;
        state.t164 = state.t45 ^ state.t164;
        // Recomputes the term t139 AND-NOT t53 used for t164 just above, but combines it with t29
        // instead of t45.
        state.t129 = state.t139 & ~state.t53;
        state.t129 = state.t29 ^ state.t129;
        // Starts a separate chain on the entry values of t82, t34, t99, t100, t72 and t50. t34 and
        // t50 are XOR-updated later in the method, so these reads see their old words and every
        // read after those updates sees the new ones.
        state.t82 = state.t82 & ~state.t34;
        state.t82 = state.t99 ^ state.t82;
        // Reads t72 with its entry value before it is reused. After the next three steps t72 holds
        // t82 ^ (t50 & ~(t100 ^ (t34 | t72))).
        state.t72 = state.t34 | state.t72;
        state.t72 = state.t100 ^ state.t72;
        state.t72 = state.t50 & ~state.t72;
        state.t72 = state.t82 ^ state.t72;
        // First XOR update of a state word: t7 keeps its bits and flips each one where the
        // computed value is 1. All reads of t7 up to its second update near the end of the method
        // see this value.
        state.t7 = state.t72 ^ state.t7;
        // The following steps chain XORs through t133, t73 and t85 into t25. t25 therefore ends as
        // t25 ^ t85 ^ t73 ^ t133 ^ t72, using the entry values of the first four. The three middle
        // words are then overwritten as scratch, so their accumulated values survive only inside
        // t25.
        state.t72 = state.t26 & state.t34;
        state.t72 = state.t2 ^ state.t72;
        state.t133 = state.t72 ^ state.t133;
        state.t73 = state.t133 ^ state.t73;
        state.t85 = state.t73 ^ state.t85;
        state.t25 = state.t85 ^ state.t25;
        state.t85 = state.t17 & ~state.t25;
        state.t73 = state.t25 | state.t17;
        state.t133 = state.t25 | state.t17;
        // t17 ^ (t25 | t17) equals t25 AND-NOT t17. For t25 = 1 and t17 = 0 it gives 0 ^ 1 = 1;
        // for t17 = 1 it gives 1 ^ 1 = 0.
        state.t133 = state.t17 ^ state.t133;
        state.t133 = state.t33 & ~state.t133;
        state.t133 = state.t133 & ~state.t9;
        state.t106 = state.t25 | state.t106;
        // Second input chain: t117 becomes t155 ^ (t117 & ~t34) and is folded through t132 into
        // t57. The first updated t57 then drives most of the next group together with t41, t33, t3
        // and t25.
        state.t117 = state.t117 & ~state.t34;
        state.t117 = state.t155 ^ state.t117;
        state.t132 = state.t117 ^ state.t132;
        state.t57 = state.t132 ^ state.t57;
        state.t132 = state.t57 & state.t41;
        state.t147 = state.t132 ^ state.t147;
        state.t147 = state.t147 | state.t3;
        state.t147 = state.t57 ^ state.t147;
        // t132 ^ (t33 & t132) equals t132 AND-NOT t33. With t132 = 0b11 and t33 = 0b01 the AND
        // gives 0b01, and the XOR leaves 0b10.
        state.t117 = state.t33 & state.t132;
        state.t117 = state.t132 ^ state.t117;
        state.t102 = state.t117 ^ state.t102;
        state.t102 = state.t25 | state.t102;
        state.t117 = state.t41 & ~state.t132;
        // t155 and t72 receive the same value, t33 AND-NOT t117. The entry value of t155 was
        // already used in the t117 step, so t155 is free to serve as scratch from here.
        state.t155 = state.t33 & ~state.t117;
        state.t72 = state.t33 & ~state.t117;
        state.t72 = state.t3 & ~state.t72;
        state.t82 = state.t117 ^ state.t33;
        state.t100 = state.t41 & ~state.t57;
        state.t100 = state.t33 & state.t100;
        state.t99 = state.t3 & ~state.t100;
        // t119 is XOR-updated with t57. Over the next steps t74 becomes t49 | ((t25 | t3) &
        // ~t119): XORing t119 into an OR that already contains t119 clears exactly the bits where
        // t119 is set.
        state.t119 = state.t57 ^ state.t119;
        state.t74 = state.t119 | state.t3;
        state.t74 = state.t25 | state.t74;
        state.t74 = state.t119 ^ state.t74;
        state.t74 = state.t49 | state.t74;
        // The t74 chain has already used t119, so the word can now hold t33 AND t57.
        state.t119 = state.t33 & state.t57;
        state.t56 = state.t119 & ~state.t3;
        state.t124 = state.t57 & ~state.t41;
        state.t154 = state.t124 ^ state.t154;
        state.t124 = state.t3 & state.t154;
        state.t124 = state.t25 | state.t124;
        // t138 = t57 | t41 is XORed with the entry value of t66. That result must reach t72 before
        // t66 is reassigned to t57 ^ t41 a few steps down.
        state.t138 = state.t57 | state.t41;
        state.t66 = state.t138 ^ state.t66;
        state.t72 = state.t66 ^ state.t72;
        state.t102 = state.t72 ^ state.t102;
        state.t99 = state.t138 ^ state.t99;
        state.t99 = state.t99 & ~state.t25;
        state.t72 = state.t3 & ~state.t57;
        state.t66 = state.t57 ^ state.t41;
        // t81 alternates XORs with masks by t3, t25 and t49 before it absorbs t102 and is XORed
        // into t105. AND-NOT and OR do not distribute over XOR, so moving a mask to a different
        // point in this chain changes the result.
        state.t81 = state.t33 & state.t66;
        state.t81 = state.t117 ^ state.t81;
        state.t81 = state.t3 & ~state.t81;
        state.t81 = state.t119 ^ state.t81;
        state.t81 = state.t81 & ~state.t25;
        state.t81 = state.t56 ^ state.t81;
        state.t81 = state.t49 | state.t81;
        state.t81 = state.t102 ^ state.t81;
        state.t105 = state.t81 ^ state.t105;
        // t143 becomes t66 ^ t143 ^ t3. XORing t3 in directly, rather than masking by it, adds t3
        // as a linear term.
        state.t143 = state.t66 ^ state.t143;
        state.t143 = state.t143 ^ state.t3;
        // This t155 chain ends in t106, which already holds t25 | t106. Both writes must therefore
        // come after t25 received its XOR update.
        state.t155 = state.t66 ^ state.t155;
        state.t155 = state.t155 & ~state.t3;
        state.t155 = state.t82 ^ state.t155;
        state.t106 = state.t155 ^ state.t106;
        // t99 accumulates t82 ^ (t3 & t66) on top of the value it got from t138 and the earlier
        // AND-NOT by t25.
        state.t155 = state.t3 & state.t66;
        state.t155 = state.t82 ^ state.t155;
        state.t99 = state.t155 ^ state.t99;
        state.t155 = state.t33 & state.t66;
        state.t155 = state.t132 ^ state.t155;
        state.t155 = state.t155 | state.t3;
        state.t155 = state.t154 ^ state.t155;
        state.t124 = state.t155 ^ state.t124;
        state.t124 = state.t124 & ~state.t49;
        state.t124 = state.t106 ^ state.t124;
        // t0 receives its XOR update here. Every later reference to t0, for example in the t153,
        // t110 and t157 steps, uses this new value.
        state.t0 = state.t124 ^ state.t0;
        state.t124 = state.t33 & ~state.t66;
        state.t124 = state.t138 ^ state.t124;
        state.t124 = state.t124 | state.t3;
        state.t124 = state.t100 ^ state.t124;
        state.t124 = state.t124 & ~state.t25;
        state.t124 = state.t143 ^ state.t124;
        state.t74 = state.t124 ^ state.t74;
        state.t14 = state.t74 ^ state.t14;
        state.t144 = state.t66 ^ state.t144;
        state.t72 = state.t144 ^ state.t72;
        state.t72 = state.t25 | state.t72;
        state.t72 = state.t147 ^ state.t72;
        state.t72 = state.t72 | state.t49;
        state.t72 = state.t99 ^ state.t72;
        // After t36 is updated, t72 is set to t6 | t36. t72 is then left untouched through several
        // groups until it is XORed with t59, so it carries this value across all of them.
        state.t36 = state.t72 ^ state.t36;
        state.t72 = state.t6 | state.t36;
        // t48 gets its XOR update from t18 ^ (t130 | t59). The following steps mask the entry
        // values of t70, t150, t131, t93, t107, t111 and t115 with it. t48 keeps this value until
        // it is ANDed with t78 in the t1 group.
        state.t59 = state.t130 | state.t59;
        state.t59 = state.t18 ^ state.t59;
        state.t48 = state.t59 ^ state.t48;
        state.t70 = state.t70 & state.t48;
        state.t70 = state.t123 ^ state.t70;
        // The form word = t48 & ~word reads each entry value once and replaces it with its
        // complement masked by t48. For t48 = 0b1100 and t150 = 0b1010 the result is 0b0100.
        state.t150 = state.t48 & ~state.t150;
        state.t150 = state.t122 ^ state.t150;
        state.t150 = state.t150 & ~state.t86;
        state.t131 = state.t48 & ~state.t131;
        state.t131 = state.t153 ^ state.t131;
        state.t93 = state.t48 & ~state.t93;
        state.t93 = state.t114 ^ state.t93;
        state.t93 = state.t86 | state.t93;
        state.t93 = state.t70 ^ state.t93;
        // First update of t37, which feeds most of the following steps, including the t103, t112,
        // t159, t118, t158, t140 and t67 refinements and the pairs with t21 and t5. t37 is
        // XOR-updated a second time much later.
        state.t37 = state.t93 ^ state.t37;
        // Still reads the entry t103. The word is reassigned a few steps below from t37 | t103, so
        // this read has to stay ahead of that step.
        state.t93 = state.t37 | state.t103;
        state.t93 = state.t157 ^ state.t93;
        state.t93 = state.t7 & ~state.t93;
        state.t141 = state.t141 ^ state.t37;
        state.t157 = state.t37 & ~state.t146;
        state.t157 = state.t140 ^ state.t157;
        state.t70 = state.t157 & state.t7;
        state.t70 = state.t157 ^ state.t70;
        state.t70 = state.t61 & ~state.t70;
        state.t112 = state.t37 | state.t112;
        state.t112 = state.t77 ^ state.t112;
        state.t112 = state.t7 & state.t112;
        state.t159 = state.t159 & ~state.t37;
        state.t159 = state.t89 ^ state.t159;
        state.t159 = state.t7 & ~state.t159;
        state.t118 = state.t37 & ~state.t118;
        state.t118 = state.t146 ^ state.t118;
        state.t159 = state.t118 ^ state.t159;
        state.t158 = state.t158 & ~state.t37;
        state.t158 = state.t53 ^ state.t158;
        state.t93 = state.t158 ^ state.t93;
        state.t93 = state.t61 & state.t93;
        state.t140 = state.t140 & ~state.t37;
        state.t140 = state.t139 ^ state.t140;
        state.t140 = state.t7 & ~state.t140;
        state.t140 = state.t141 ^ state.t140;
        state.t93 = state.t140 ^ state.t93;
        // t2 receives its single XOR update. t93, t140 and t158 all start from the same value t135
        // | t2, and each is refined separately later.
        state.t2 = state.t93 ^ state.t2;
        state.t93 = state.t135 | state.t2;
        state.t140 = state.t135 | state.t2;
        state.t141 = state.t135 & ~state.t2;
        state.t158 = state.t135 | state.t2;
        state.t118 = state.t2 | state.t135;
        // t135 ^ (t2 | t135) equals t2 AND-NOT t135. For t2 = 1 and t135 = 0 it yields 1; for t135
        // = 1 it yields 0.
        state.t118 = state.t135 ^ state.t118;
        // t149 still holds the value made at the top of the method. It is read once more here
        // before it is reassigned to t21 & t164.
        state.t103 = state.t37 | state.t103;
        state.t103 = state.t149 ^ state.t103;
        state.t67 = state.t37 | state.t67;
        state.t67 = state.t146 ^ state.t67;
        state.t112 = state.t67 ^ state.t112;
        state.t67 = state.t21 & ~state.t37;
        state.t146 = state.t146 & ~state.t37;
        state.t146 = state.t164 ^ state.t146;
        // t164 = t37 | t5 feeds t149 and t89, and is then narrowed to t37 AND-NOT t5. For example,
        // t37 = 0b11 and t5 = 0b01 give 0b11, then 0b10.
        state.t164 = state.t37 | state.t5;
        state.t149 = state.t21 & state.t164;
        state.t89 = state.t21 & state.t164;
        state.t164 = state.t164 & ~state.t5;
        state.t149 = state.t164 ^ state.t149;
        state.t149 = state.t29 & ~state.t149;
        state.t164 = state.t21 & ~state.t37;
        state.t157 = state.t21 & state.t37;
        state.t114 = state.t5 & ~state.t37;
        state.t89 = state.t114 ^ state.t89;
        state.t101 = state.t89 ^ state.t101;
        state.t101 = state.t84 & state.t101;
        state.t114 = state.t21 & state.t114;
        state.t114 = state.t5 ^ state.t114;
        state.t89 = state.t37 & state.t5;
        state.t157 = state.t89 ^ state.t157;
        state.t157 = state.t29 & ~state.t157;
        state.t157 = state.t114 ^ state.t157;
        state.t153 = state.t21 & state.t89;
        state.t153 = state.t29 & ~state.t153;
        state.t153 = state.t120 ^ state.t153;
        state.t101 = state.t153 ^ state.t101;
        // t153 must read t101 before the next step overwrites t101 with t121 & t101. Swapping the
        // two steps would feed the ANDed value into the OR.
        state.t153 = state.t101 | state.t121;
        state.t101 = state.t121 & state.t101;
        state.t120 = state.t21 & ~state.t89;
        state.t120 = state.t29 & ~state.t120;
        state.t122 = state.t21 & ~state.t89;
        state.t122 = state.t37 ^ state.t122;
        state.t96 = state.t122 ^ state.t96;
        state.t96 = state.t84 & ~state.t96;
        state.t164 = state.t89 ^ state.t164;
        state.t122 = state.t29 & state.t164;
        state.t122 = state.t114 ^ state.t122;
        state.t122 = state.t84 & ~state.t122;
        state.t164 = state.t29 & state.t164;
        state.t89 = state.t5 & ~state.t89;
        state.t67 = state.t89 ^ state.t67;
        state.t164 = state.t67 ^ state.t164;
        state.t164 = state.t84 & ~state.t164;
        state.t164 = state.t157 ^ state.t164;
        state.t89 = state.t21 & ~state.t89;
        state.t89 = state.t37 ^ state.t89;
        state.t149 = state.t89 ^ state.t149;
        state.t96 = state.t149 ^ state.t96;
        state.t149 = state.t96 | state.t121;
        state.t149 = state.t164 ^ state.t149;
        // XORs t48 in as a linear term after the masked terms. The resulting t149 masks t158 here
        // and many steps of the t24 group.
        state.t149 = state.t149 ^ state.t48;
        state.t158 = state.t149 & ~state.t158;
        state.t96 = state.t121 & state.t96;
        state.t96 = state.t164 ^ state.t96;
        // t34 takes its XOR update, so every earlier read of t34 saw the entry value. t96 is
        // reused at once as t2 & ~t135 & ~t34, since t118 holds t2 AND-NOT t135.
        state.t34 = state.t96 ^ state.t34;
        state.t96 = state.t118 & ~state.t34;
        state.t120 = state.t89 ^ state.t120;
        state.t122 = state.t120 ^ state.t122;
        state.t101 = state.t122 ^ state.t101;
        state.t52 = state.t101 ^ state.t52;
        state.t153 = state.t122 ^ state.t153;
        state.t62 = state.t153 ^ state.t62;
        // This step and the next reduce to t0 | t62. With t0 = 0 and t62 = 1 the AND-NOT gives 1
        // and 0 ^ 1 = 1; with t0 = 1 it gives 0 and 1 ^ 0 = 1.
        state.t153 = state.t62 & ~state.t0;
        state.t153 = state.t0 ^ state.t153;
        state.t122 = state.t62 & state.t0;
        state.t88 = state.t37 | state.t88;
        state.t88 = state.t129 ^ state.t88;
        state.t88 = state.t7 & ~state.t88;
        state.t88 = state.t146 ^ state.t88;
        state.t70 = state.t88 ^ state.t70;
        state.t22 = state.t70 ^ state.t22;
        state.t98 = state.t37 | state.t98;
        state.t98 = state.t77 ^ state.t98;
        state.t98 = state.t7 & ~state.t98;
        state.t98 = state.t104 ^ state.t98;
        state.t98 = state.t61 & ~state.t98;
        state.t98 = state.t112 ^ state.t98;
        // t4 takes its update. The next steps store the two-input functions of t4 and t20 (AND,
        // both AND-NOTs, XOR and OR) into scratch words for later masking.
        state.t4 = state.t98 ^ state.t4;
        state.t98 = state.t4 & state.t20;
        state.t112 = state.t20 & ~state.t98;
        state.t104 = state.t4 & ~state.t20;
        state.t77 = state.t104 & ~state.t36;
        state.t70 = state.t20 & ~state.t4;
        state.t88 = state.t36 & state.t70;
        state.t146 = state.t4 ^ state.t20;
        // (t20 | t4) & ~t20 equals t4 AND-NOT t20, the same value as t104 a few steps up. For t4 =
        // 0b10 and t20 = 0b00 both give 0b10.
        state.t129 = state.t20 | state.t4;
        state.t101 = state.t129 & ~state.t20;
        state.t139 = state.t37 | state.t139;
        state.t139 = state.t113 ^ state.t139;
        state.t139 = state.t139 & state.t7;
        state.t139 = state.t103 ^ state.t139;
        state.t139 = state.t139 & state.t61;
        state.t139 = state.t159 ^ state.t139;
        state.t16 = state.t139 ^ state.t16;
        state.t107 = state.t48 & ~state.t107;
        state.t107 = state.t13 ^ state.t107;
        state.t107 = state.t86 | state.t107;
        state.t111 = state.t48 & state.t111;
        state.t111 = state.t110 ^ state.t111;
        state.t150 = state.t111 ^ state.t150;
        // First update of t15. The steps below combine it with t39, t61 and t31 and XOR the
        // results into t71, t136, t79, t160, t32, t50, t28 and t54.
        state.t15 = state.t150 ^ state.t15;
        state.t150 = state.t15 ^ state.t39;
        state.t111 = state.t150 & state.t31;
        state.t111 = state.t151 ^ state.t111;
        state.t71 = state.t111 ^ state.t71;
        state.t111 = state.t15 & ~state.t61;
        state.t151 = state.t61 | state.t111;
        state.t151 = state.t151 & ~state.t39;
        // t111 ^ (t111 & ~t39) equals t111 AND t39, which is then masked by t31.
        state.t110 = state.t111 & ~state.t39;
        state.t110 = state.t111 ^ state.t110;
        state.t110 = state.t110 & state.t31;
        state.t13 = state.t111 ^ state.t39;
        state.t13 = state.t31 & state.t13;
        state.t111 = state.t39 | state.t111;
        state.t139 = state.t15 ^ state.t61;
        state.t136 = state.t139 ^ state.t136;
        state.t159 = state.t15 & ~state.t39;
        state.t68 = state.t159 ^ state.t68;
        state.t68 = state.t68 & ~state.t23;
        state.t159 = state.t15 & ~state.t39;
        state.t159 = state.t139 ^ state.t159;
        state.t159 = state.t159 & state.t31;
        state.t159 = state.t151 ^ state.t159;
        state.t159 = state.t23 | state.t159;
        state.t151 = state.t15 | state.t61;
        state.t103 = state.t31 & ~state.t151;
        state.t103 = state.t150 ^ state.t103;
        state.t79 = state.t103 ^ state.t79;
        state.t151 = state.t39 | state.t151;
        state.t151 = state.t15 ^ state.t151;
        state.t103 = state.t61 & ~state.t15;
        // With t103 = t61 & ~t15, the AND-NOT t61 & ~t103 equals t61 AND t15. For t61 = 0b11 and
        // t15 = 0b10, t103 is 0b01 and the result 0b10.
        state.t150 = state.t61 & ~state.t103;
        state.t150 = state.t39 | state.t150;
        state.t150 = state.t103 ^ state.t150;
        state.t150 = state.t31 & state.t150;
        state.t150 = state.t139 ^ state.t150;
        state.t160 = state.t150 ^ state.t160;
        state.t76 = state.t103 ^ state.t76;
        state.t76 = state.t76 & ~state.t23;
        state.t76 = state.t110 ^ state.t76;
        state.t76 = state.t7 & ~state.t76;
        state.t76 = state.t79 ^ state.t76;
        // t32 takes its update, and the next steps derive the pairwise functions of t32, t16 and
        // t0 that the t24 group uses. t79 = t32 & ~(t32 & ~t16) reduces to t32 AND t16, the same
        // value put in t150 two steps later.
        state.t32 = state.t76 ^ state.t32;
        state.t76 = state.t32 & ~state.t16;
        state.t79 = state.t32 & ~state.t76;
        state.t110 = state.t0 | state.t32;
        state.t150 = state.t32 & state.t16;
        state.t139 = state.t150 & state.t0;
        state.t113 = state.t16 | state.t32;
        state.t120 = state.t16 & ~state.t32;
        // Since t120 = t16 & ~t32, ORing t32 back gives t16 | t32, the same bits as t113.
        state.t89 = state.t120 | state.t32;
        state.t164 = state.t16 ^ state.t32;
        state.t157 = state.t0 | state.t164;
        state.t103 = state.t39 | state.t103;
        state.t13 = state.t103 ^ state.t13;
        state.t142 = state.t13 ^ state.t142;
        state.t142 = state.t7 & state.t142;
        state.t142 = state.t160 ^ state.t142;
        // t50 is XOR-updated here. The early t72 chain read its entry value, and the masks by t50
        // in the t26 group use this new value.
        state.t50 = state.t142 ^ state.t50;
        state.t142 = state.t15 & state.t61;
        state.t111 = state.t142 ^ state.t111;
        state.t111 = state.t31 | state.t111;
        state.t111 = state.t128 ^ state.t111;
        state.t94 = state.t111 ^ state.t94;
        state.t94 = state.t94 & state.t7;
        state.t94 = state.t71 ^ state.t94;
        state.t28 = state.t94 ^ state.t28;
        state.t94 = state.t28 | state.t6;
        state.t94 = state.t36 & ~state.t94;
        state.t71 = state.t28 | state.t36;
        state.t111 = state.t28 | state.t6;
        // t160 and t128 receive the same value, t6 & ~t28 & ~t36, and are then refined along
        // different paths; t13 on the next step but one holds the unmasked t6 AND-NOT t28.
        state.t128 = state.t6 & ~state.t28;
        state.t160 = state.t128 & ~state.t36;
        state.t128 = state.t128 & ~state.t36;
        state.t13 = state.t6 & ~state.t28;
        state.t142 = state.t142 & ~state.t39;
        state.t103 = state.t142 & state.t31;
        state.t103 = state.t136 ^ state.t103;
        state.t68 = state.t103 ^ state.t68;
        state.t68 = state.t7 & ~state.t68;
        state.t142 = state.t31 & ~state.t142;
        state.t142 = state.t151 ^ state.t142;
        state.t159 = state.t142 ^ state.t159;
        state.t68 = state.t159 ^ state.t68;
        state.t54 = state.t68 ^ state.t54;
        state.t68 = state.t54 & ~state.t0;
        // Last use of t48 from its update: t115 is masked by it, folded with t107 and then into
        // t19. The first updated t19 drives the next group together with t3, t11, t35, t91, t92,
        // t116, t134 and t57.
        state.t115 = state.t48 & ~state.t115;
        state.t115 = state.t95 ^ state.t115;
        state.t107 = state.t115 ^ state.t107;
        state.t19 = state.t107 ^ state.t19;
        state.t107 = state.t3 & ~state.t19;
        state.t107 = state.t134 ^ state.t107;
        state.t107 = state.t107 & ~state.t11;
        // t162 becomes t91 ^ (t19 | t162) ^ t11, so t11 enters this term linearly rather than as a
        // mask.
        state.t162 = state.t19 | state.t162;
        state.t162 = state.t91 ^ state.t162;
        state.t162 = state.t162 ^ state.t11;
        state.t115 = state.t92 & ~state.t19;
        state.t115 = state.t116 ^ state.t115;
        state.t95 = state.t19 | state.t91;
        state.t95 = state.t3 ^ state.t95;
        state.t108 = state.t95 ^ state.t108;
        state.t95 = state.t35 & ~state.t19;
        state.t95 = state.t92 ^ state.t95;
        state.t95 = state.t95 & state.t11;
        state.t159 = state.t19 | state.t35;
        state.t159 = state.t91 ^ state.t159;
        state.t159 = state.t11 | state.t159;
        state.t142 = state.t19 | state.t35;
        state.t151 = state.t116 ^ state.t19;
        state.t151 = state.t11 & ~state.t151;
        state.t151 = state.t142 ^ state.t151;
        state.t151 = state.t57 | state.t151;
        state.t142 = state.t3 & ~state.t19;
        state.t142 = state.t11 | state.t142;
        state.t103 = state.t134 & ~state.t19;
        state.t103 = state.t134 ^ state.t103;
        state.t126 = state.t103 ^ state.t126;
        state.t126 = state.t57 | state.t126;
        state.t107 = state.t103 ^ state.t107;
        state.t107 = state.t57 | state.t107;
        state.t95 = state.t103 ^ state.t95;
        state.t95 = state.t95 & ~state.t57;
        state.t95 = state.t19 ^ state.t95;
        state.t95 = state.t27 & ~state.t95;
        state.t161 = state.t103 ^ state.t161;
        state.t103 = state.t11 | state.t19;
        state.t151 = state.t103 ^ state.t151;
        state.t151 = state.t27 & ~state.t151;
        state.t103 = state.t116 & ~state.t19;
        state.t103 = state.t35 ^ state.t103;
        state.t103 = state.t103 & state.t11;
        state.t103 = state.t35 ^ state.t103;
        state.t103 = state.t57 | state.t103;
        state.t136 = state.t19 | state.t91;
        state.t134 = state.t134 & ~state.t19;
        state.t134 = state.t92 ^ state.t134;
        state.t75 = state.t134 ^ state.t75;
        state.t75 = state.t75 & ~state.t57;
        state.t75 = state.t162 ^ state.t75;
        state.t162 = state.t125 & ~state.t19;
        state.t162 = state.t3 ^ state.t162;
        state.t162 = state.t162 & state.t11;
        state.t162 = state.t136 ^ state.t162;
        state.t126 = state.t162 ^ state.t126;
        state.t116 = state.t116 & ~state.t19;
        state.t116 = state.t91 ^ state.t116;
        state.t91 = state.t11 & ~state.t116;
        state.t91 = state.t115 ^ state.t91;
        state.t103 = state.t91 ^ state.t103;
        state.t151 = state.t103 ^ state.t151;
        // This group ends in XOR updates of t42, t38 and t24. t24 is the pivot of the next group.
        state.t42 = state.t151 ^ state.t42;
        state.t142 = state.t116 ^ state.t142;
        state.t107 = state.t142 ^ state.t107;
        state.t95 = state.t107 ^ state.t95;
        state.t38 = state.t95 ^ state.t38;
        state.t163 = state.t19 | state.t163;
        state.t163 = state.t125 ^ state.t163;
        state.t159 = state.t163 ^ state.t159;
        state.t159 = state.t159 & ~state.t57;
        state.t159 = state.t161 ^ state.t159;
        state.t159 = state.t27 & ~state.t159;
        state.t159 = state.t126 ^ state.t159;
        state.t24 = state.t159 ^ state.t24;
        // From here t24 is paired with t2, t135, t149, t32 and t0. Each of the many scratch words,
        // such as t125 = t2 ^ t24 or t103 = t24 & t2, is read before that word is reassigned.
        state.t159 = state.t2 | state.t24;
        // t93 still holds t135 | t2 from right after the t2 update, so this step yields (t2 | t24)
        // ^ (t2 | t135).
        state.t93 = state.t159 ^ state.t93;
        state.t158 = state.t93 ^ state.t158;
        state.t158 = state.t32 & ~state.t158;
        state.t159 = state.t135 | state.t159;
        state.t159 = state.t149 | state.t159;
        state.t89 = state.t24 & state.t89;
        state.t89 = state.t32 ^ state.t89;
        state.t126 = state.t135 | state.t24;
        state.t161 = state.t24 & state.t120;
        state.t125 = state.t2 ^ state.t24;
        state.t95 = state.t149 | state.t125;
        state.t107 = state.t125 & ~state.t135;
        state.t107 = state.t2 ^ state.t107;
        state.t142 = state.t125 ^ state.t135;
        state.t116 = state.t125 & ~state.t135;
        state.t151 = state.t24 & state.t32;
        state.t151 = state.t0 | state.t151;
        state.t151 = state.t89 ^ state.t151;
        state.t89 = state.t2 & ~state.t24;
        state.t103 = state.t89 & ~state.t135;
        state.t103 = state.t103 & ~state.t149;
        state.t159 = state.t89 ^ state.t159;
        state.t159 = state.t32 & ~state.t159;
        // Because t89 = t2 & ~t24, ORing t24 back gives t2 | t24. For t2 = 0b10 and t24 = 0b01 the
        // value is 0b11.
        state.t91 = state.t89 | state.t24;
        state.t115 = state.t91 ^ state.t135;
        state.t103 = state.t115 ^ state.t103;
        state.t89 = state.t89 & ~state.t149;
        state.t89 = state.t93 ^ state.t89;
        state.t89 = state.t32 & state.t89;
        state.t89 = state.t103 ^ state.t89;
        state.t103 = state.t24 & state.t2;
        state.t93 = state.t103 & ~state.t149;
        state.t93 = state.t107 ^ state.t93;
        state.t93 = state.t32 & ~state.t93;
        state.t115 = state.t103 & ~state.t135;
        state.t115 = state.t103 ^ state.t115;
        state.t95 = state.t115 ^ state.t95;
        state.t95 = state.t32 & ~state.t95;
        state.t115 = state.t115 & ~state.t149;
        state.t115 = state.t126 ^ state.t115;
        state.t93 = state.t115 ^ state.t93;
        state.t103 = state.t149 | state.t103;
        state.t103 = state.t142 ^ state.t103;
        state.t159 = state.t103 ^ state.t159;
        state.t103 = state.t164 ^ state.t24;
        state.t142 = state.t24 & ~state.t120;
        state.t142 = state.t150 ^ state.t142;
        state.t115 = state.t24 & state.t150;
        state.t157 = state.t115 ^ state.t157;
        state.t115 = state.t24 & ~state.t135;
        state.t140 = state.t24 ^ state.t140;
        state.t126 = state.t149 & ~state.t140;
        state.t126 = state.t107 ^ state.t126;
        state.t95 = state.t126 ^ state.t95;
        state.t126 = state.t24 & ~state.t164;
        state.t126 = state.t164 ^ state.t126;
        state.t113 = state.t24 & ~state.t113;
        state.t113 = state.t120 ^ state.t113;
        state.t107 = state.t24 & ~state.t2;
        state.t162 = state.t24 & ~state.t107;
        state.t136 = state.t135 | state.t162;
        state.t136 = state.t125 ^ state.t136;
        state.t136 = state.t136 & ~state.t149;
        state.t136 = state.t140 ^ state.t136;
        state.t158 = state.t136 ^ state.t158;
        state.t116 = state.t162 ^ state.t116;
        state.t115 = state.t162 ^ state.t115;
        state.t162 = state.t107 & ~state.t135;
        state.t162 = state.t107 ^ state.t162;
        state.t136 = state.t32 & ~state.t162;
        state.t140 = state.t135 | state.t107;
        state.t140 = state.t107 ^ state.t140;
        state.t140 = state.t149 & ~state.t140;
        state.t140 = state.t125 ^ state.t140;
        state.t136 = state.t140 ^ state.t136;
        state.t140 = state.t149 | state.t107;
        state.t140 = state.t115 ^ state.t140;
        state.t140 = state.t32 & state.t140;
        state.t140 = state.t162 ^ state.t140;
        state.t107 = state.t135 | state.t107;
        state.t107 = state.t91 ^ state.t107;
        state.t107 = state.t149 | state.t107;
        state.t107 = state.t116 ^ state.t107;
        state.t107 = state.t107 ^ state.t32;
        // t116, t113, t79 and t161 each combine t24 and t32 with t0 through an OR. t76 and t79
        // still hold t32 & ~t16 and t32 & t16 from the t32 group.
        state.t116 = state.t24 & ~state.t76;
        state.t116 = state.t79 ^ state.t116;
        state.t91 = state.t0 | state.t116;
        state.t91 = state.t113 ^ state.t91;
        state.t116 = state.t0 | state.t116;
        state.t116 = state.t76 ^ state.t116;
        state.t113 = state.t24 & ~state.t32;
        state.t113 = state.t120 ^ state.t113;
        state.t113 = state.t0 | state.t113;
        state.t113 = state.t142 ^ state.t113;
        state.t79 = state.t24 & ~state.t79;
        state.t79 = state.t164 ^ state.t79;
        state.t79 = state.t0 | state.t79;
        state.t79 = state.t161 ^ state.t79;
        // t32 ^ (t24 & ~t32) equals t24 | t32. It is then masked by ~t0 for t164 and ORed with t0
        // for t161.
        state.t161 = state.t24 & ~state.t32;
        state.t161 = state.t32 ^ state.t161;
        state.t164 = state.t161 & ~state.t0;
        state.t164 = state.t24 ^ state.t164;
        state.t161 = state.t0 | state.t161;
        state.t76 = state.t24 & state.t76;
        state.t76 = state.t32 ^ state.t76;
        state.t161 = state.t76 ^ state.t161;
        state.t142 = state.t0 | state.t76;
        state.t142 = state.t103 ^ state.t142;
        state.t120 = state.t24 & ~state.t32;
        state.t120 = state.t0 | state.t120;
        state.t120 = state.t126 ^ state.t120;
        state.t150 = state.t24 & state.t150;
        state.t150 = state.t16 ^ state.t150;
        state.t150 = state.t0 & state.t150;
        state.t150 = state.t103 ^ state.t150;
        state.t87 = state.t163 ^ state.t87;
        state.t87 = state.t57 | state.t87;
        state.t87 = state.t108 ^ state.t87;
        state.t87 = state.t87 & state.t27;
        state.t87 = state.t75 ^ state.t87;
        // t44 takes its update. The next steps combine it with t6, t28 and t36 into the terms that
        // t60 later selects.
        state.t44 = state.t87 ^ state.t44;
        state.t87 = state.t44 & ~state.t6;
        state.t75 = state.t6 & ~state.t44;
        state.t108 = state.t75 & ~state.t28;
        // t75 ^ (t75 & ~t28) equals t75 AND t28. With t75 = 0b11 and t28 = 0b01 the AND-NOT gives
        // 0b10 and the XOR 0b01, which is then masked by ~t36.
        state.t108 = state.t75 ^ state.t108;
        state.t108 = state.t108 & ~state.t36;
        state.t75 = state.t75 & ~state.t28;
        state.t75 = state.t87 ^ state.t75;
        state.t163 = state.t75 & ~state.t36;
        state.t75 = state.t75 & ~state.t36;
        state.t103 = state.t44 ^ state.t6;
        state.t126 = state.t103 & ~state.t28;
        state.t162 = state.t44 & state.t6;
        // Since t162 = t44 & t6, t6 & ~t162 equals t6 AND-NOT t44.
        state.t115 = state.t6 & ~state.t162;
        state.t71 = state.t115 ^ state.t71;
        state.t125 = state.t28 | state.t115;
        state.t125 = state.t87 ^ state.t125;
        state.t125 = state.t125 ^ state.t36;
        state.t111 = state.t115 ^ state.t111;
        state.t134 = state.t111 & ~state.t36;
        state.t75 = state.t111 ^ state.t75;
        state.t13 = state.t162 ^ state.t13;
        state.t160 = state.t13 ^ state.t160;
        state.t92 = state.t162 & ~state.t28;
        state.t92 = state.t92 & ~state.t36;
        state.t92 = state.t115 ^ state.t92;
        state.t115 = state.t28 | state.t162;
        state.t67 = state.t6 | state.t44;
        state.t114 = state.t67 & ~state.t28;
        // t67 ^ (t28 | t67) equals t28 AND-NOT t67, and the next step XORs t36 in as a linear
        // term.
        state.t123 = state.t28 | state.t67;
        state.t123 = state.t67 ^ state.t123;
        state.t123 = state.t123 ^ state.t36;
        state.t59 = state.t28 | state.t67;
        state.t59 = state.t87 ^ state.t59;
        // Combines the long-held t72 (t6 | t36) with t59. The result is masked by t60 and folded
        // into t23 once t60 is known.
        state.t72 = state.t59 ^ state.t72;
        state.t59 = state.t67 & ~state.t28;
        state.t59 = state.t162 ^ state.t59;
        state.t59 = state.t59 & ~state.t36;
        state.t87 = state.t67 & ~state.t6;
        state.t163 = state.t87 ^ state.t163;
        state.t126 = state.t87 ^ state.t126;
        state.t128 = state.t126 ^ state.t128;
        state.t126 = state.t36 & ~state.t126;
        state.t126 = state.t111 ^ state.t126;
        state.t111 = state.t28 | state.t87;
        state.t111 = state.t162 ^ state.t111;
        state.t134 = state.t111 ^ state.t134;
        state.t114 = state.t87 ^ state.t114;
        state.t114 = state.t36 | state.t114;
        state.t114 = state.t13 ^ state.t114;
        state.t67 = state.t28 | state.t67;
        state.t67 = state.t103 ^ state.t67;
        state.t59 = state.t67 ^ state.t59;
        // Last read of t48 with the value from its XOR update: it is masked by t78, and the chain
        // ends in the single update of t1, which controls the group that follows.
        state.t48 = state.t78 & state.t48;
        state.t48 = state.t69 ^ state.t48;
        // Reads t86 with its entry value and ORs it with the new t48.
        state.t86 = state.t48 | state.t86;
        state.t86 = state.t131 ^ state.t86;
        state.t1 = state.t86 ^ state.t1;
        state.t86 = state.t17 & state.t1;
        state.t131 = state.t17 & ~state.t86;
        state.t131 = state.t25 | state.t131;
        state.t131 = state.t33 & state.t131;
        state.t73 = state.t86 ^ state.t73;
        state.t73 = state.t33 & ~state.t73;
        state.t133 = state.t73 ^ state.t133;
        state.t133 = state.t63 | state.t133;
        state.t73 = state.t86 & ~state.t25;
        state.t73 = state.t86 ^ state.t73;
        state.t86 = state.t33 & state.t73;
        state.t73 = state.t33 & ~state.t73;
        // t48 is free again and now holds t1 ^ t17. t69 and t78 both take t25 | t48, and t78 is
        // then narrowed to t25 AND-NOT t48.
        state.t48 = state.t1 ^ state.t17;
        state.t69 = state.t25 | state.t48;
        state.t78 = state.t25 | state.t48;
        state.t78 = state.t48 ^ state.t78;
        state.t78 = state.t33 & ~state.t78;
        // t48 ^ (t48 & ~t25) equals t48 AND t25.
        state.t67 = state.t48 & ~state.t25;
        state.t67 = state.t48 ^ state.t67;
        state.t86 = state.t67 ^ state.t86;
        state.t131 = state.t67 ^ state.t131;
        state.t85 = state.t48 ^ state.t85;
        state.t78 = state.t85 ^ state.t78;
        state.t78 = state.t9 | state.t78;
        state.t78 = state.t131 ^ state.t78;
        state.t78 = state.t63 | state.t78;
        state.t131 = state.t33 & state.t85;
        state.t85 = state.t85 & ~state.t33;
        state.t48 = state.t25 | state.t48;
        state.t48 = state.t1 ^ state.t48;
        state.t67 = state.t1 & ~state.t17;
        state.t67 = state.t67 ^ state.t25;
        state.t85 = state.t67 ^ state.t85;
        state.t103 = state.t25 | state.t1;
        state.t103 = state.t33 & ~state.t103;
        state.t103 = state.t48 ^ state.t103;
        state.t103 = state.t103 & ~state.t9;
        state.t48 = state.t1 | state.t17;
        state.t13 = state.t33 & state.t48;
        state.t13 = state.t67 ^ state.t13;
        state.t103 = state.t13 ^ state.t103;
        state.t48 = state.t48 & ~state.t17;
        state.t131 = state.t48 ^ state.t131;
        state.t131 = state.t9 | state.t131;
        state.t131 = state.t86 ^ state.t131;
        state.t131 = state.t63 & state.t131;
        state.t65 = state.t1 | state.t65;
        state.t65 = state.t97 ^ state.t65;
        // t60 takes its update and then selects among the t44, t6, t28 and t36 terms built
        // earlier, which leads to the updates of t3, t23 and t5.
        state.t60 = state.t65 ^ state.t60;
        state.t65 = state.t38 | state.t60;
        state.t128 = state.t60 & ~state.t128;
        state.t128 = state.t75 ^ state.t128;
        state.t71 = state.t60 & state.t71;
        state.t71 = state.t108 ^ state.t71;
        state.t71 = state.t71 | state.t52;
        state.t108 = state.t60 & ~state.t22;
        state.t75 = state.t22 | state.t108;
        state.t94 = state.t60 & ~state.t94;
        state.t94 = state.t134 ^ state.t94;
        state.t115 = state.t60 & ~state.t115;
        state.t115 = state.t163 ^ state.t115;
        state.t115 = state.t52 | state.t115;
        state.t163 = state.t22 | state.t60;
        state.t92 = state.t60 & state.t92;
        state.t92 = state.t125 ^ state.t92;
        state.t71 = state.t92 ^ state.t71;
        // t3 takes its single XOR update only here, so every earlier mask or OR with t3 used the
        // entry value.
        state.t3 = state.t71 ^ state.t3;
        state.t59 = state.t60 & ~state.t59;
        state.t59 = state.t126 ^ state.t59;
        state.t115 = state.t59 ^ state.t115;
        state.t115 = state.t115 ^ state.t17;
        state.t59 = state.t60 & state.t22;
        state.t126 = state.t22 & ~state.t60;
        state.t71 = state.t38 & ~state.t126;
        state.t92 = state.t22 & ~state.t126;
        state.t72 = state.t60 & state.t72;
        state.t72 = state.t123 ^ state.t72;
        state.t72 = state.t52 | state.t72;
        state.t72 = state.t94 ^ state.t72;
        state.t23 = state.t72 ^ state.t23;
        state.t160 = state.t60 & state.t160;
        state.t160 = state.t114 ^ state.t160;
        state.t160 = state.t160 & ~state.t52;
        state.t160 = state.t128 ^ state.t160;
        state.t5 = state.t160 ^ state.t5;
        state.t160 = state.t60 ^ state.t22;
        state.t127 = state.t1 | state.t127;
        state.t127 = state.t80 ^ state.t127;
        state.t10 = state.t127 ^ state.t10;
        state.t127 = state.t1 & ~state.t25;
        state.t127 = state.t17 ^ state.t127;
        state.t73 = state.t127 ^ state.t73;
        state.t127 = state.t25 | state.t1;
        state.t127 = state.t1 ^ state.t127;
        state.t80 = state.t33 & ~state.t127;
        state.t80 = state.t69 ^ state.t80;
        state.t80 = state.t9 | state.t80;
        state.t137 = state.t1 | state.t137;
        state.t137 = state.t152 ^ state.t137;
        // t8 is updated and then masks the t24 and t0 results prepared earlier, which produces the
        // updates of t41, t27, t31 and t84.
        state.t8 = state.t137 ^ state.t8;
        state.t151 = state.t8 & state.t151;
        state.t151 = state.t116 ^ state.t151;
        state.t151 = state.t62 & state.t151;
        state.t157 = state.t8 & state.t157;
        state.t157 = state.t79 ^ state.t157;
        state.t157 = state.t157 | state.t62;
        state.t76 = state.t8 & state.t76;
        state.t76 = state.t139 ^ state.t76;
        state.t76 = state.t62 | state.t76;
        state.t120 = state.t8 & state.t120;
        state.t120 = state.t91 ^ state.t120;
        state.t120 = state.t120 & ~state.t62;
        state.t161 = state.t8 & state.t161;
        state.t161 = state.t113 ^ state.t161;
        state.t76 = state.t161 ^ state.t76;
        state.t41 = state.t76 ^ state.t41;
        state.t164 = state.t8 & ~state.t164;
        state.t164 = state.t142 ^ state.t164;
        state.t157 = state.t164 ^ state.t157;
        state.t27 = state.t157 ^ state.t27;
        // t5 ^ (t5 & ~t27) equals t5 AND t27.
        state.t157 = state.t5 & ~state.t27;
        state.t157 = state.t5 ^ state.t157;
        state.t142 = state.t27 | state.t5;
        state.t76 = state.t5 ^ state.t27;
        state.t161 = state.t5 & ~state.t27;
        state.t151 = state.t164 ^ state.t151;
        state.t31 = state.t151 ^ state.t31;
        state.t110 = state.t8 & state.t110;
        state.t110 = state.t150 ^ state.t110;
        state.t120 = state.t110 ^ state.t120;
        state.t84 = state.t120 ^ state.t84;
        state.t120 = state.t5 | state.t84;
        state.t110 = state.t5 & ~state.t84;
        state.t64 = state.t64 & ~state.t1;
        state.t64 = state.t145 ^ state.t64;
        // t58 takes its update. The next steps form the pairwise functions of t58, t34 and t42
        // that the t26 group combines with t50.
        state.t58 = state.t64 ^ state.t58;
        state.t64 = state.t42 & state.t58;
        state.t145 = state.t34 ^ state.t58;
        state.t150 = state.t42 & state.t145;
        state.t151 = state.t34 & ~state.t58;
        state.t164 = state.t58 | state.t151;
        state.t113 = state.t34 | state.t58;
        state.t91 = state.t58 & ~state.t34;
        // With t91 = t58 & ~t34, t58 & ~t91 is t58 AND t34.
        state.t139 = state.t58 & ~state.t91;
        state.t79 = state.t50 & ~state.t91;
        state.t116 = state.t1 & ~state.t25;
        state.t137 = state.t116 & ~state.t33;
        state.t137 = state.t9 | state.t137;
        state.t137 = state.t85 ^ state.t137;
        state.t133 = state.t137 ^ state.t133;
        // t40 is updated and then masks the t140, t89, t95 and t93 results built in the t24 group.
        // This leads to the second updates of t15, t37 and t19.
        state.t40 = state.t133 ^ state.t40;
        state.t140 = state.t40 & ~state.t140;
        state.t140 = state.t136 ^ state.t140;
        state.t15 = state.t140 ^ state.t15;
        state.t140 = state.t15 & ~state.t23;
        state.t136 = state.t31 | state.t15;
        state.t133 = state.t15 & state.t23;
        state.t89 = state.t40 & ~state.t89;
        state.t89 = state.t158 ^ state.t89;
        state.t89 = state.t89 ^ state.t1;
        state.t158 = state.t89 & state.t115;
        state.t95 = state.t40 & ~state.t95;
        state.t95 = state.t107 ^ state.t95;
        state.t37 = state.t95 ^ state.t37;
        state.t95 = state.t37 & ~state.t5;
        state.t107 = state.t5 | state.t37;
        state.t93 = state.t40 & state.t93;
        state.t93 = state.t159 ^ state.t93;
        state.t19 = state.t93 ^ state.t19;
        state.t93 = state.t19 & ~state.t27;
        state.t159 = state.t27 | state.t19;
        state.t116 = state.t33 & state.t116;
        state.t116 = state.t127 ^ state.t116;
        state.t116 = state.t9 | state.t116;
        state.t116 = state.t73 ^ state.t116;
        state.t131 = state.t116 ^ state.t131;
        // t26 takes its update. Most steps of the following group mask t26 against the t58/t34
        // terms or pair it with t135 and t2.
        state.t26 = state.t131 ^ state.t26;
        state.t131 = state.t26 & ~state.t113;
        state.t131 = state.t42 & state.t131;
        state.t73 = state.t26 & ~state.t58;
        state.t73 = state.t42 | state.t73;
        state.t113 = state.t113 ^ state.t26;
        state.t131 = state.t113 ^ state.t131;
        state.t127 = state.t26 & state.t34;
        state.t127 = state.t58 ^ state.t127;
        state.t127 = state.t42 & state.t127;
        state.t137 = state.t26 & ~state.t91;
        state.t137 = state.t151 ^ state.t137;
        state.t85 = state.t42 & state.t137;
        state.t85 = state.t139 ^ state.t85;
        state.t152 = state.t26 & state.t164;
        state.t152 = state.t34 ^ state.t152;
        state.t64 = state.t152 ^ state.t64;
        state.t64 = state.t50 & state.t64;
        state.t152 = state.t135 | state.t26;
        state.t69 = state.t2 | state.t152;
        state.t152 = state.t2 | state.t152;
        // t26 ^ (t2 | t135 | t26) equals (t2 | t135) AND-NOT t26, because the XOR clears the bits
        // where t26 is set.
        state.t152 = state.t26 ^ state.t152;
        state.t128 = state.t26 & ~state.t34;
        state.t128 = state.t145 ^ state.t128;
        state.t114 = state.t42 & state.t128;
        state.t128 = state.t128 & ~state.t42;
        state.t72 = state.t26 & ~state.t139;
        state.t72 = state.t58 ^ state.t72;
        state.t94 = state.t26 & state.t135;
        state.t123 = state.t94 & ~state.t34;
        state.t123 = state.t118 ^ state.t123;
        state.t123 = state.t123 & ~state.t105;
        state.t125 = state.t94 & ~state.t2;
        state.t134 = state.t94 ^ state.t2;
        state.t134 = state.t134 | state.t34;
        state.t134 = state.t94 ^ state.t134;
        state.t134 = state.t105 | state.t134;
        state.t97 = state.t26 & ~state.t91;
        state.t97 = state.t91 ^ state.t97;
        state.t97 = state.t97 & ~state.t42;
        state.t97 = state.t137 ^ state.t97;
        state.t79 = state.t97 ^ state.t79;
        state.t97 = state.t135 ^ state.t26;
        state.t69 = state.t97 ^ state.t69;
        state.t137 = state.t34 & state.t69;
        state.t137 = state.t105 | state.t137;
        state.t69 = state.t34 & ~state.t69;
        state.t86 = state.t2 | state.t97;
        state.t48 = state.t86 | state.t34;
        state.t48 = state.t152 ^ state.t48;
        state.t134 = state.t48 ^ state.t134;
        state.t134 = state.t10 & state.t134;
        state.t86 = state.t86 & ~state.t34;
        state.t48 = state.t26 & ~state.t135;
        state.t96 = state.t48 ^ state.t96;
        state.t96 = state.t96 & ~state.t105;
        state.t152 = state.t48 ^ state.t2;
        state.t48 = state.t26 & ~state.t48;
        state.t48 = state.t2 | state.t48;
        state.t48 = state.t94 ^ state.t48;
        state.t48 = state.t34 & ~state.t48;
        state.t48 = state.t97 ^ state.t48;
        state.t13 = state.t26 & state.t91;
        state.t13 = state.t91 ^ state.t13;
        state.t13 = state.t42 & ~state.t13;
        state.t13 = state.t113 ^ state.t13;
        state.t64 = state.t13 ^ state.t64;
        state.t13 = state.t26 & ~state.t34;
        state.t13 = state.t58 ^ state.t13;
        state.t128 = state.t13 ^ state.t128;
        state.t128 = state.t50 & ~state.t128;
        state.t113 = state.t42 & ~state.t13;
        state.t113 = state.t72 ^ state.t113;
        state.t113 = state.t50 & state.t113;
        state.t72 = state.t26 & ~state.t145;
        state.t72 = state.t145 ^ state.t72;
        state.t150 = state.t72 ^ state.t150;
        state.t150 = state.t50 & ~state.t150;
        state.t150 = state.t85 ^ state.t150;
        state.t150 = state.t4 | state.t150;
        state.t72 = state.t42 & ~state.t72;
        state.t85 = state.t26 & ~state.t151;
        state.t85 = state.t145 ^ state.t85;
        state.t85 = state.t42 | state.t85;
        state.t85 = state.t13 ^ state.t85;
        state.t113 = state.t85 ^ state.t113;
        state.t150 = state.t113 ^ state.t150;
        // Second update of t7. Reads after this point, such as the AND with t136 on the next step,
        // use the new value; all masks by t7 in the earlier groups used the first one.
        state.t7 = state.t150 ^ state.t7;
        state.t136 = state.t7 & state.t136;
        state.t150 = state.t26 & ~state.t34;
        state.t150 = state.t139 ^ state.t150;
        state.t139 = state.t42 & ~state.t150;
        state.t139 = state.t150 ^ state.t139;
        state.t150 = state.t26 & state.t58;
        state.t150 = state.t145 ^ state.t150;
        state.t145 = state.t42 & state.t150;
        state.t145 = state.t34 ^ state.t145;
        state.t145 = state.t50 & state.t145;
        state.t145 = state.t127 ^ state.t145;
        state.t145 = state.t4 | state.t145;
        state.t73 = state.t150 ^ state.t73;
        state.t128 = state.t73 ^ state.t128;
        state.t145 = state.t128 ^ state.t145;
        // t21 is updated. Two steps below, t128 = t37 & ~(t37 & ~t21) reduces to t37 AND t21.
        state.t21 = state.t145 ^ state.t21;
        state.t145 = state.t37 & ~state.t21;
        state.t128 = state.t37 & ~state.t145;
        state.t107 = state.t145 ^ state.t107;
        state.t107 = state.t107 & ~state.t84;
        state.t107 = state.t21 ^ state.t107;
        state.t73 = state.t5 | state.t145;
        state.t73 = state.t37 ^ state.t73;
        state.t73 = state.t84 | state.t73;
        state.t150 = state.t5 | state.t145;
        state.t127 = state.t145 & ~state.t5;
        state.t113 = state.t21 & ~state.t37;
        state.t85 = state.t5 | state.t113;
        state.t13 = state.t5 | state.t113;
        state.t13 = state.t128 ^ state.t13;
        state.t128 = state.t37 | state.t113;
        state.t85 = state.t128 ^ state.t85;
        state.t85 = state.t84 | state.t85;
        state.t128 = state.t128 & ~state.t5;
        state.t128 = state.t21 ^ state.t128;
        state.t85 = state.t128 ^ state.t85;
        state.t113 = state.t113 & ~state.t5;
        state.t113 = state.t145 ^ state.t113;
        state.t110 = state.t113 ^ state.t110;
        state.t113 = state.t37 | state.t21;
        state.t95 = state.t113 ^ state.t95;
        state.t113 = state.t84 & ~state.t95;
        state.t113 = state.t21 ^ state.t113;
        state.t73 = state.t95 ^ state.t73;
        state.t95 = state.t21 ^ state.t5;
        state.t145 = state.t95 | state.t84;
        state.t145 = state.t127 ^ state.t145;
        state.t95 = state.t95 | state.t84;
        state.t95 = state.t13 ^ state.t95;
        state.t13 = state.t21 ^ state.t37;
        state.t150 = state.t13 ^ state.t150;
        state.t120 = state.t150 ^ state.t120;
        state.t150 = state.t26 & state.t164;
        state.t72 = state.t150 ^ state.t72;
        state.t72 = state.t50 & state.t72;
        state.t72 = state.t131 ^ state.t72;
        state.t72 = state.t72 & ~state.t4;
        state.t72 = state.t79 ^ state.t72;
        // t57 is XOR-updated a second time. In the next steps t72 and t79 both hold t57 AND-NOT
        // t41, while t131, t150 and t128 all hold t57 AND t41.
        state.t57 = state.t72 ^ state.t57;
        state.t72 = state.t57 & ~state.t41;
        state.t79 = state.t57 & ~state.t41;
        state.t131 = state.t57 & state.t41;
        state.t150 = state.t57 & state.t41;
        state.t13 = state.t57 & state.t3;
        state.t127 = state.t41 ^ state.t57;
        state.t127 = state.t3 & state.t127;
        state.t128 = state.t57 & state.t41;
        state.t164 = state.t26 & state.t164;
        state.t164 = state.t151 ^ state.t164;
        state.t114 = state.t164 ^ state.t114;
        state.t114 = state.t50 & ~state.t114;
        state.t114 = state.t139 ^ state.t114;
        state.t114 = state.t114 & ~state.t4;
        state.t114 = state.t64 ^ state.t114;
        // t47 takes its XOR update from the t114 chain. t114 is then reassigned to t135 AND-NOT
        // t26.
        state.t47 = state.t114 ^ state.t47;
        state.t114 = state.t135 & ~state.t26;
        // With t114 = t135 & ~t26, ORing t26 back gives t135 | t26.
        state.t64 = state.t114 | state.t26;
        state.t139 = state.t64 & ~state.t2;
        state.t139 = state.t135 ^ state.t139;
        state.t86 = state.t139 ^ state.t86;
        state.t137 = state.t86 ^ state.t137;
        state.t134 = state.t137 ^ state.t134;
        // XORs t25 in as a linear term. The four steps after it store only two values, t115 | t134
        // and t134 AND-NOT t115, each in two words.
        state.t134 = state.t134 ^ state.t25;
        state.t137 = state.t115 | state.t134;
        state.t86 = state.t134 & ~state.t115;
        state.t164 = state.t115 | state.t134;
        state.t151 = state.t134 & ~state.t115;
        state.t69 = state.t139 ^ state.t69;
        state.t64 = state.t64 & ~state.t2;
        state.t64 = state.t64 & ~state.t34;
        state.t64 = state.t125 ^ state.t64;
        state.t64 = state.t10 & ~state.t64;
        state.t141 = state.t114 ^ state.t141;
        state.t141 = state.t141 | state.t34;
        state.t141 = state.t2 ^ state.t141;
        state.t141 = state.t105 | state.t141;
        state.t125 = state.t2 | state.t114;
        state.t125 = state.t135 ^ state.t125;
        state.t91 = state.t34 & state.t125;
        state.t91 = state.t152 ^ state.t91;
        state.t91 = state.t91 & ~state.t105;
        state.t91 = state.t48 ^ state.t91;
        state.t125 = state.t125 & ~state.t34;
        state.t125 = state.t97 ^ state.t125;
        state.t141 = state.t125 ^ state.t141;
        // t114 ^ (t114 & ~t2) equals t114 AND t2.
        state.t125 = state.t114 & ~state.t2;
        state.t125 = state.t114 ^ state.t125;
        state.t125 = state.t34 & state.t125;
        state.t125 = state.t118 ^ state.t125;
        state.t123 = state.t125 ^ state.t123;
        state.t123 = state.t10 & ~state.t123;
        state.t123 = state.t91 ^ state.t123;
        // Final XOR update of the method, into t39. The remaining steps only write scratch words
        // derived from t39, t31, t2, t114 and t97, and these stay in the state after return
        // because nothing clears them.
        state.t39 = state.t123 ^ state.t39;
        state.t123 = state.t39 & ~state.t31;
        state.t91 = state.t31 ^ state.t39;
        state.t125 = state.t39 & ~state.t31;
        state.t118 = state.t39 & state.t31;
        state.t48 = state.t39 & state.t31;
        state.t67 = state.t2 | state.t114;
        state.t67 = state.t97 ^ state.t67;
    }

}
