/*
 * Inflates each view-binding class listed below inside a launched LoginActivity. It checks that
 * the root and every public instance field come back non-null, so a view the generated class
 * expects but the inflated layout lacks fails with the binding and field name.
 */
package com.calvanor.kaixuan

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.viewbinding.ViewBinding

import com.calvanor.kaixuan.activity.LoginActivity
import com.calvanor.kaixuan.databinding.*

import java.lang.reflect.Modifier

import org.junit.Assert.assertNotNull
import org.junit.Test

class BindingTest : AppTest() {

    @Test
    fun everyBindingInflatesItsLayoutAndBindsEveryView() {
        // The activity only provides the inflater's context and theme; its own views are not
        // checked here.
        val activity = launch(LoginActivity::class.java)
        val inflater = LayoutInflater.from(activity)
        val bindings = listOf(
            ActivityChangePasswordBinding::class.java, ActivityForgetPasswordBinding::class.java,
            ActivityLoginBinding::class.java, ActivityMainBinding::class.java, ActivityMineAccountBinding::class.java,
            ActivityMissionDetailBinding::class.java, ActivitySecurityCenterBinding::class.java,
            ActivitySplashBinding::class.java, FragmentHomeBinding::class.java, FragmentMainBinding::class.java,
            FragmentMineBinding::class.java, ItemDialogSingleChooseBinding::class.java,
            MissionItemLayoutBinding::class.java, RoleViewBinding::class.java, TabLayoutBinding::class.java,
            TrtccallingActivitySearchUserEntranceBinding::class.java,
            TrtccallingAudiocallActivityCallMainBinding::class.java,
            TrtccallingAudiocallItemUserLayoutBinding::class.java,
            TrtccallingVideocallActivityCallMainBinding::class.java,
            TrtccallingVideocallItemUserLayoutBinding::class.java
        )
        for (type in bindings) {
            // Merge layouts inflate into their parent; the others into a view of their own.
            val merge = runCatching { type.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java) }
            // The elvis operator falls back to the three-argument inflate only when the
            // two-argument lookup failed. Each call gets a fresh FrameLayout parent, so one
            // binding's views never end up beside another's.
            val binding = (merge.getOrNull()?.invoke(null, inflater, FrameLayout(activity))
                ?: type.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.java)
                    .invoke(null, inflater, FrameLayout(activity), false)) as ViewBinding
            assertNotNull(binding.root)
            // Class.fields lists only public fields, which are where the generated class keeps its
            // view references; static members are left out.
            type.fields.filter { !Modifier.isStatic(it.modifiers) }.forEach {
                assertNotNull(type.simpleName + "." + it.name, it.get(binding))
            }
        }
    }
}
