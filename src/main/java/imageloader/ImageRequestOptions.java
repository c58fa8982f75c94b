/*
 * Subclass of j4.f_2 that keeps chained calls typed as ImageRequestOptions, mostly by calling the
 * same superclass method and casting its result. ImageRequestManager.t uses applyBaseOptions to
 * convert options of another class into this type before passing them on.
 */
package imageloader;

import a4.p_2;

import android.content.res.Resources;

import com.bumptech.glide.j;

import r3.h_2;

import t3.k_2;

public final class ImageRequestOptions
  extends j4.f_2
{
  @Override
  public final j4.a_2 A(r3.f_2 key)
  {
    return (ImageRequestOptions)super.A(key);
  }
  
  @Override
  public final j4.a_2 B()
  {
    return (ImageRequestOptions)super.B();
  }
  
  @Override
  public final j4.a_2 C(Resources.Theme theme)
  {
    return (ImageRequestOptions)super.C(theme);
  }
  
  /**
   * Forwards to G with true instead of calling super.D, matching ImageRequestBuilder.D.
   */
  @Override
  public final j4.a_2 D(a4.f_2 transformation)
  {
    return (ImageRequestOptions)G(transformation, true);
  }
  
  @Override
  public final j4.a_2 H()
  {
    return (ImageRequestOptions)super.H();
  }
  
  /**
   * Typed entry for merging another j4.f_2 into this one through super.a. Its cast result can go
   * straight to the manager's super.t.
   */
  public final ImageRequestOptions applyBaseOptions(j4.f_2 options)
  {
    return (ImageRequestOptions)super.a(options);
  }
  
  @Override
  public final j4.a_2 a(j4.a_2 options)
  {
    return (ImageRequestOptions)super.a(options);
  }
  
  @Override
  public final j4.a_2 b()
  {
    return (ImageRequestOptions)super.b();
  }
  
  /**
   * Cloning goes through super.e_3(), so clone() and e_3() produce the same result type.
   */
  @Override
  public final Object clone()
  {
    return (ImageRequestOptions)super.e_3();
  }
  
  @Override
  public final j4.a_2 d()
  {
    return (ImageRequestOptions)super.d();
  }
  
  @Override
  public final j4.a_2 e_3()
  {
    return (ImageRequestOptions)super.e_3();
  }
  
  @Override
  public final j4.a_2 f(Class type)
  {
    return (ImageRequestOptions)super.f(type);
  }
  
  @Override
  public final j4.a_2 g(k_2 strategy)
  {
    return (ImageRequestOptions)super.g(strategy);
  }
  
  @Override
  public final j4.a_2 h()
  {
    return (ImageRequestOptions)super.h();
  }
  
  /**
   * Stores the strategy under option p_2.h through z.
   */
  @Override
  public final j4.a_2 i(p_2 strategy)
  {
    return (ImageRequestOptions)z(p_2.h, strategy);
  }
  
  @Override
  public final j4.a_2 j(int value)
  {
    return (ImageRequestOptions)super.j(value);
  }
  
  @Override
  public final j4.a_2 l()
  {
    // Unlike the other overrides, l() never returns: throw null raises a NullPointerException on
    // every call.
    throw null;
  }
  
  @Override
  public final j4.a_2 o()
  {
    // Sets the inherited field D and returns this object without calling the superclass.
    this.D = true;
    return this;
  }
  
  @Override
  public final j4.a_2 p()
  {
    return (ImageRequestOptions)super.p();
  }
  
  @Override
  public final j4.a_2 q()
  {
    return (ImageRequestOptions)super.q();
  }
  
  @Override
  public final j4.a_2 r()
  {
    return (ImageRequestOptions)super.r();
  }
  
  @Override
  public final j4.a_2 t(int width, int height)
  {
    return (ImageRequestOptions)super.t(width, height);
  }
  
  @Override
  public final j4.a_2 u(int value)
  {
    return (ImageRequestOptions)super.u(value);
  }
  
  @Override
  public final j4.a_2 v(j priority)
  {
    return (ImageRequestOptions)super.v(priority);
  }
  
  @Override
  public final j4.a_2 z(h_2 option, Object value)
  {
    return (ImageRequestOptions)super.z(option, value);
  }
}
