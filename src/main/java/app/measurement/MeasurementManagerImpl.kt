/*
 * Exposes measurement requests as ListenableFuture results. Each working method builds a block
 * object (d_2, j or e_2) from this instance, its arguments, a null and a small integer. It hands
 * that block to c0_2.e, together with a value made by c0_2.b from m0_2.a, and converts the result
 * with m7.f_2.c.
 */
package app.measurement

import android.net.Uri
import android.view.InputEvent

import ae.j

import be.d_2
import be.e_2

import com.google.common.util.concurrent.ListenableFuture

import compat.a_2
import compat.f_2
import compat.g_2
import compat.h_2
import compat.i_2

import xd.c0_2
import xd.m0_2

class MeasurementManagerImpl(@JvmField val delegate: f_2) : c2.b_2() {

    /**
     * The event is passed through as given, so a null event reaches d_2 as null.
     */
    override fun b(attributionSource: Uri, event: InputEvent?): ListenableFuture<*> =
        m7.f_2.c(c0_2.e(c0_2.b(m0_2.a), d_2(this, attributionSource, event, null, 3), 3))

    fun deleteRegistrations(deletionRequest: a_2): ListenableFuture<*> {
        throw NullPointerException()
    }

    fun getStatus(): ListenableFuture<*> =
        m7.f_2.c(c0_2.e(c0_2.b(m0_2.a), j(this, null, 1), 3))

    fun registerWebSource(request: g_2): ListenableFuture<*> {
        throw NullPointerException()
    }

    fun registerTrigger(trigger: Uri): ListenableFuture<*> =
        m7.f_2.c(c0_2.e(c0_2.b(m0_2.a), e_2(this, trigger, null, 7), 3))

    fun registerWebTrigger(request: h_2): ListenableFuture<*> {
        throw NullPointerException()
    }

    fun registerWebSourceRequest(request: i_2): ListenableFuture<*> {
        throw NullPointerException()
    }
}
