/*
 * Lifecycle event handler whose behavior is picked by a kind number, with two stored objects whose
 * types depend on that kind. Kind 0 acts on resume for a wrapped observer and then forwards the
 * event to an optional next handler. Kind 1 starts a task on ON_START. Kind 2 runs the handler
 * lists cached for the observer's class. Kind 3 makes a back callback active between start and
 * stop and cancels it on destroy. Kinds 2 and 3 have dedicated constructors, and the
 * three-argument constructor sets any kind.
 */
package androidx.lifecycle;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.List;

import activity.BackCallback;
import activity.BackDispatcher;
import emoji.HandlerFactory;
import emoji.ResumeObserver;
import kotlin.NoWhenBranchMatchedException;
import tasks.ActivityTaskHolder;

public final class f_2 implements q_2 {
    /**
     * Selects the branch in i. Any value other than 0, 1 or 2 takes the back-callback branch.
     */
    public final int a;
    public final Object b;
    public final Object c;

    public f_2(int kind, Object first, Object second) {
        a = kind;
        b = first;
        c = second;
    }

    @Override
    public final void i(s_2 source, m_2 event) {
        switch (this.a) {
            case 0:
                {
                    ResumeObserver observer = (ResumeObserver) this.b;
                    // Only ON_RESUME does work. It posts a job to the main looper after 500 ms,
                    // using an async handler on API 28 and above, and passes the observer to its
                    // lifecycle's f. ON_ANY is rejected with an exception.
                    switch (event) {
                        case ON_CREATE:
                        case ON_START:
                        case ON_PAUSE:
                        case ON_STOP:
                        case ON_DESTROY:
                            break;
                        case ON_RESUME:
                            {
                                (Build.VERSION.SDK_INT >= 28 ? HandlerFactory.createAsync(Looper.getMainLooper())
                                        : new Handler(Looper.getMainLooper()))
                                        .postDelayed(new com.google.common.util.concurrent.w0_2(1), 500L);
                                observer.lifecycle.f(observer);
                                break;
                            }
                        case ON_ANY:
                            throw new IllegalArgumentException("ON_ANY must not been send by anybody");
                        default:
                            throw new NoWhenBranchMatchedException();
                    }
                    // Every event that did not throw is then passed on to the next handler, when
                    // one is set.
                    q_2 next = (q_2) this.c;
                    if (next != null) {
                        next.i(source, event);
                    }
                    return;
                }
            case 1:
                // Only ON_START acts. The handler passes itself to b's f before starting the task.
                if (event == m_2.ON_START) {
                    ((u_2) this.b).f(this);
                    ((ActivityTaskHolder) this.c).start();
                }
                return;
            case 2:
                {
                    // Handlers registered for the exact event run first, then those registered for
                    // ON_ANY. Both lists come from the class's cached map.
                    b_2 callbackInfo = (b_2) this.c;
                    r_2 target = (r_2) this.b;
                    HashMap handlersByEvent = callbackInfo.a;
                    b_2.a((List) handlersByEvent.get(event), source, event, target);
                    b_2.a((List) handlersByEvent.get(m_2.ON_ANY), source, event, target);
                    return;
                }
            default:
                {
                    BackCallback callback = (BackCallback) this.b;
                    switch (event) {
                        // The callback is active between ON_START and ON_STOP. On ON_DESTROY it is
                        // cancelled and this handler is passed to the lifecycle's f. Other events
                        // are ignored.
                        case ON_START:
                            callback.setActive(true);
                            break;
                        case ON_STOP:
                            callback.setActive(false);
                            break;
                        case ON_DESTROY:
                            callback.cancel();
                            ((u_2) this.c).f(this);
                            break;
                        default:
                            break;
                    }
                    return;
                }
        }
    }

    /**
     * The info for the observer's class is read from the shared cache map, and cache.a computes it
     * on a miss. Observers of the same class therefore share one info object.
     */
    public f_2(r_2 observer) {
        a = 2;
        this.b = observer;
        d_2 cache = d_2.c;
        Class type = observer.getClass();
        b_2 cached = cache.a.get(type);
        this.c = cached == null ? cache.a(type, null) : cached;
    }

    /**
     * The dispatcher argument is not stored, and only the callback and lifecycle are kept.
     */
    public f_2(BackCallback callback, BackDispatcher dispatcher, u_2 lifecycle) {
        a = 3;
        this.b = callback;
        this.c = lifecycle;
    }
}
