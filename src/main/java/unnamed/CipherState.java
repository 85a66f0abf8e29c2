/*
 * Holds every intermediate word of the bitsliced computation in one mutable object, so the step
 * classes pass a single CipherState between them instead of locals or arrays. The class has no
 * constructor, method or locking: every field starts at 0 and is read and overwritten directly by
 * the package's step classes. A state therefore carries whatever the previous step left in it, and
 * callers that share one between threads have to order their access themselves.
 */
package unnamed;

/**
 * The words of the bitsliced state that StateRound, BitslicedSbox, RoundFunction and
 * SubstitutionTransform read and overwrite in place. Each word holds one bit of many lanes.
 */
final class CipherState {
    /**
     * Package-private int fields with no getters, so the step classes read and assign them
     * directly. Each int is 32 bits wide, so one field carries the same bit for 32 lanes at once.
     */
    int A, B, C, D, E, F, G, H, I, J, K, L, M, N, O, P, Q, R, S, T, U, V, W, X, Y, Z, a, aA, aB;
    int aC, aD, aE, aF, aG, aH, aI, aJ, aK, aL, aM, aN, aO, aP, aQ, aR, aS, aT, aU, aV, aW, aX;
    int aY, aZ, aa, ab, ac, ad, ae, af, ag, ah, ai, aj, ak, al, am, an, ao, ap, aq, ar, as, at;
    int au, av, aw, ax, ay, az, b, bA, bB, bC, bD, bE, bF, bG, bH, bI, bJ, bK, bL, bM, bN, bO;
    int bP, bQ, bR, bS, bT, bU, bV, bW, bX, bY, bZ, ba, bb, bc, bd, be, bf, bg, bh, bi, bj, bk;
    int bl, bm, bn, bo, bp, bq, br, bs, bt, bu, bv, bw, bx, by, bz, c, cA, cB, cC, cD, cE, cF;
    int cG, ca, cb, cc, cd, ce, cf, cg, ch, ci, cj, ck, cl, cm, cn, co, cp, cq, cr, cs, ct, cu;
    int cv, cw, cx, cy, cz, d, e, f, g, h, i, j, k, l, m, n, o, p, q, r, s, t, u, v, w, x, y, z;
    /**
     * The numbered fields skip some numbers (t12, t30, t43 and others). Only the names declared
     * here exist, so a step that refers to a field by its number must use one of these.
     */
    int t0, t1, t2, t3, t4, t5, t6, t7, t8, t9, t10, t11, t13, t14, t15, t16, t17, t18, t19, t20;
    int t21, t22, t23, t24, t25, t26, t27, t28, t29, t31, t32, t33, t34, t35, t36, t37, t38, t39;
    int t40, t41, t42, t44, t45, t47, t48, t49, t50, t52, t53, t54, t56, t57, t58, t59, t60, t61;
    int t62, t63, t64, t65, t66, t67, t68, t69, t70, t71, t72, t73, t74, t75, t76, t77, t78, t79;
    int t80, t81, t82, t84, t85, t86, t87, t88, t89, t91, t92, t93, t94, t95, t96, t97, t98, t99;
    int t100, t101, t102, t103, t104, t105, t106, t107, t108, t110, t111, t112, t113, t114, t115;
    int t116, t117, t118, t119, t120, t121, t122, t123, t124, t125, t126, t127, t128, t129, t130;
    int t131, t132, t133, t134, t135, t136, t137, t138, t139, t140, t141, t142, t143, t144, t145;
    int t146, t147, t149, t150, t151, t152, t153, t154, t155, t157, t158, t159, t160, t161, t162;
    /**
     * The w-numbered run begins partway through this declaration, after t164, and has gaps too.
     * Nothing in this class resets these fields between uses.
     */
    int t163, t164, w0, w1, w2, w3, w4, w5, w6, w7, w8, w9, w10, w11, w12, w13, w14, w15, w16;
    int w17, w18, w19, w20, w22, w23, w25, w26, w27, w28, w29, w30, w31, w32, w33, w34, w35, w36;
    int w37, w38, w39, w40, w41, w43, w45, w46, w47, w48, w49, w50, w51, w52, w53, w54, w55, w56;
    int w57, w58, w59, w60, w61, w62, w63, w64, w65, w66, w67, w68, w69, w70, w71, w72, w73, w74;
    int w75, w76, w77, w78, w79, w80, w81, w82, w85, w86, w87, w88, w89, w91, w92, w93, w94, w95;
    int w96, w97, w98, w99, w100, w101, w102, w103, w104, w105, w106, w107, w108, w110, w111;
    int w112, w113, w114, w115, w116, w118, w119, w120, w121, w122, w123, w124, w125, w126, w127;
    int w128, w129, w130, w131, w132, w133, w134, w135, w136, w137, w138, w139, w140, w141, w142;
    int w143, w144, w145, w146, w147, w149, w150, w151, w152, w153, w154, w155, w157, w158, w159;
    int w160, w161, w162, w163, w164;
}
