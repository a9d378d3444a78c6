package app.live;

import android.content.Context;
import android.graphics.drawable.Drawable;

/**
 * Builder subclass whose overrides only narrow the return type to AppRequestBuilder, so chained
 * calls keep this type; each override delegates to the base behaviour.
 */
public final class AppRequestBuilder extends com.bumptech.glide.RequestBuilder {
    public AppRequestBuilder(com.bumptech.glide.Glide glide, com.bumptech.glide.RequestManager requestManager, Class transcodeClass, Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    @Override
    public final q5.a_2 a(q5.a_2 options) {
        // Delegates to w_4 rather than the base a, so both entry points share one path.
        return (AppRequestBuilder) super.w_4(options);
    }

    @Override
    public final q5.a_2 c_3() {
        return (AppRequestBuilder) super.y_4();
    }

    @Override
    public final Object clone() {
        // clone reuses y_4, so cloning and c_3 produce the same copy behaviour.
        return (AppRequestBuilder) super.y_4();
    }

    @Override
    public final q5.a_2 d(Class resourceClass) {
        return (AppRequestBuilder) (super.d(resourceClass));
    }

    @Override
    public final q5.a_2 e(b5.l_2 strategy) {
        return (AppRequestBuilder) (super.e(strategy));
    }

    @Override
    public final com.bumptech.glide.RequestBuilder v() {
        return (AppRequestBuilder) super.v();
    }

    @Override
    public final com.bumptech.glide.RequestBuilder w_4(q5.a_2 options) {
        return (AppRequestBuilder) super.w_4(options);
    }

    @Override
    public final com.bumptech.glide.RequestBuilder y_4()
    {
        return (AppRequestBuilder)super.y_4();
    }

    @Override
    public final q5.a_2 f(i5.n_2 transform) {
        // Routes through p with the fixed option i5.n_2.g, so this override's cast applies to the
        // result.
        return (AppRequestBuilder) (p(i5.n_2.g, transform));
    }

    @Override
    public final q5.a_2 p(z4.g_2 option, i5.n_2 transform) {
        return (AppRequestBuilder) super.p(option, transform);
    }

    @Override
    public final com.bumptech.glide.RequestBuilder B(Drawable drawable) {
        return (AppRequestBuilder) super.B(drawable);
    }

    @Override
    public final com.bumptech.glide.RequestBuilder C(String model) {
        // Both model overloads funnel into E, keeping model handling in one place.
        return (AppRequestBuilder) E(model);
    }

    @Override
    public final com.bumptech.glide.RequestBuilder D(x4.d_2 model) {
        return (AppRequestBuilder) E(model);
    }

    // Marks the options as locked without going through the base implementation.
    @Override
    public final q5.a_2 h() {
        // Sets the lock flag directly and returns this without any cast or copy.
        s = true;
        return this;
    }

    @Override
    public final q5.a_2 i() {
        return (AppRequestBuilder) super.i();
    }

    @Override
    public final q5.a_2 j() {
        return (AppRequestBuilder) super.j();
    }

    @Override
    public final q5.a_2 k() {
        return (AppRequestBuilder) super.k();
    }

    @Override
    public final q5.a_2 m(int width, int height) {
        return (AppRequestBuilder) super.m(width, height);
    }

    @Override
    public final q5.a_2 n() {
        return (AppRequestBuilder) super.n();
    }

    @Override
    public final q5.a_2 q(t5.b_2 value) {
        return (AppRequestBuilder) super.q(value);
    }

    @Override
    public final q5.a_2 r() {
        return (AppRequestBuilder) super.r();
    }

    @Override
    public final q5.a_2 u() {
        return (AppRequestBuilder) super.u();
    }
}
