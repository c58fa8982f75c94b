/*
 * Suspend lambda that enables or disables the RescheduleReceiver component to match a Boolean.
 * create builds a fresh instance carrying the context and that Boolean. invoke calls create and
 * runs invokeSuspend on the new instance right away, returning Unit, so the instance it is called
 * on is never modified.
 */
package work;

import android.content.Context;

import androidx.work.impl.background.systemalarm.RescheduleReceiver;


import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import androidx.work.impl.utils.PackageManagerHelper;

public final class RescheduleOnChange extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context context;

    public boolean enabled;

    public RescheduleOnChange(Context context, Continuation continuation) {
        super(2, continuation);
        this.context = context;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        RescheduleOnChange rescheduleOnChange =
                new RescheduleOnChange(
                        this.context,
                        continuation);

        // The argument is unboxed, so a null Boolean throws NullPointerException here.
        rescheduleOnChange.enabled = (Boolean) obj;
        return rescheduleOnChange;
    }

    @Override
    public final Object invoke(
            Object obj,
            Object obj2
    ) {
        Boolean value = (Boolean) obj;
        RescheduleOnChange rescheduleOnChange =
                (RescheduleOnChange) create(value, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // Runs synchronously on the caller's thread; nothing suspends, so the work is finished
        // when invoke returns.
        rescheduleOnChange.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // If the resume value is a failed Result, its exception is rethrown before the component
        // state is touched.
        kotlin.ResultKt.throwOnFailure(obj);
        PackageManagerHelper.setComponentEnabled(
                this.context,
                RescheduleReceiver.class,
                this.enabled);

        return Unit.INSTANCE;
    }
}
