/*
 * Drives the phone-binding screen through its activity-scoped view model. The first test sets the
 * phone and code fields and watches loadingVisible, which must be true only with an 11-digit
 * number plus a code. The second calls the click proxy's code request with a short number and
 * checks that it refuses and that no result is ever posted.
 */
package com.cydarex.about.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.cydarex.about.viewmodel.KIdentityAuthenticationActivityViewModel;
import com.pelvodex.ele_manager.databinding.ActivityKidentityAuthenticationBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The bind button is on only for a valid phone number with a code; a bad number asks for no code. */
@RunWith(RobolectricTestRunner.class)
public class KIdentityAuthenticationActivityTest {

    @Test
    public void buttonOnlyForValidPhoneAndCode() {
        KIdentityAuthenticationActivity activity = Robolectric.buildActivity(KIdentityAuthenticationActivity.class).setup().get();
        // ViewModelProvider with the activity as owner returns the activity-scoped instance, so
        // values set here reach the bound views.
        KIdentityAuthenticationActivityViewModel vm = new ViewModelProvider(activity).get(KIdentityAuthenticationActivityViewModel.class);

        vm.name.setValue("13812345678");
        idle();
        // A valid number alone keeps the flag false, because no code has been entered yet.
        assertEquals(Boolean.FALSE, vm.loadingVisible.getValue());
        vm.verification.setValue("123456");
        idle();
        assertEquals(Boolean.TRUE, vm.loadingVisible.getValue());
        // Cutting the number to 7 digits turns the flag off again, even though the code is still
        // set.
        vm.name.setValue("1381234");
        idle();
        assertEquals(Boolean.FALSE, vm.loadingVisible.getValue());
    }

    @Test
    public void badPhoneSendsNoCodeRequest() {
        KIdentityAuthenticationActivity activity = Robolectric.buildActivity(KIdentityAuthenticationActivity.class).setup().get();
        KIdentityAuthenticationActivityViewModel vm = new ViewModelProvider(activity).get(KIdentityAuthenticationActivityViewModel.class);
        // The content view's first child is the root inflated with data binding. Its binding gives
        // access to the click proxy.
        ActivityKidentityAuthenticationBinding binding = DataBindingUtil.getBinding(
                ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));

        vm.name.setValue("12345");
        // getVerificationCode returns false for "12345" at once, before the looper runs.
        assertFalse(binding.getClickProxy().getVerificationCode());
        idle();
        // After idling, the result is still null, so no request went out.
        assertNull(vm.getVerificationCodeResult.getValue());
    }

    /**
     * Runs queued main-looper tasks so LiveData changes reach observers before the next assertion.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
