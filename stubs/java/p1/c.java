package p1;

/** Declaration of an obfuscated library type (media3 AnalyticsListener) that only first-commit library code uses; members used only. */
public interface c {
    void v(o1.a0_2 player, b_2 events);

    void o(a_2 time, b1.j0_2 value);

    void a(a_2 time, b1.e0_2 value);

    void F(a_2 time, b1.z0_2 value);

    void C(a_2 time, b1.i0_2 value);

    void b(a_2 time, o1.c value);

    void N(a_2 time, b1.d1_2 value);

    void x(a_2 time, Object value);
}
