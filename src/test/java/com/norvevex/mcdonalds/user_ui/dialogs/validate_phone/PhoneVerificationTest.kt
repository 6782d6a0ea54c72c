package com.norvevex.mcdonalds.user_ui.dialogs.validate_phone

import androidx.lifecycle.ViewModelProvider
import com.norvevex.mcdonalds.user_ui.awaitUntil
import com.norvevex.mcdonalds.user_ui.dialogs.validate_phone.enter_phone.EnterPhoneNumberContract
import com.norvevex.mcdonalds.user_ui.dialogs.validate_phone.enter_phone.EnterPhoneNumberViewModel
import com.norvevex.mcdonalds.user_ui.dialogs.validate_phone.verify_code.VerifyCodeContract
import com.norvevex.mcdonalds.user_ui.dialogs.validate_phone.verify_code.VerifyCodeViewModel
import com.norvevex.mcdonalds.user_ui.signIn
import com.torravio.mcdonaldsbr.StartApp
import com.torravio.mcdonaldsbr.ui.activities.main.MainActivity
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.backend.BackendStandIn

/** The cart's phone verification sends an SMS code to the number entered, and the checked code verifies it. */
@RunWith(RobolectricTestRunner::class)
class PhoneVerificationTest {

    companion object {
        private lateinit var backend: BackendStandIn

        @BeforeClass
        @JvmStatic
        fun startBackEnd() {
            backend = BackendStandIn().start()
        }

        @AfterClass
        @JvmStatic
        fun stopBackEnd() = backend.close()
    }

    @Test
    fun theSmsCodeVerifiesTheEnteredPhone() {
        val main = StartApp.launch(country = "BR").last() as MainActivity
        signIn(main)
        var validated = false
        val dialog = PhoneVerificationFragment.newInstance(
            PhoneEmailVerificationArgs(PhoneVerificationFrom.CartPhone), onDataValidated = { validated = true }
        )
        dialog.show(main.supportFragmentManager, null)
        awaitUntil { dialog.isAdded }
        val enterPhone = ViewModelProvider(dialog)[EnterPhoneNumberViewModel::class.java]
        awaitUntil { enterPhone.state.value.phoneNumberPrefix != null }

        enterPhone.sendIntent(EnterPhoneNumberContract.UiIntent.OnSuffixPhoneChanged("11912345678"))
        enterPhone.sendIntent(EnterPhoneNumberContract.UiIntent.OnSendPhoneNumber)
        awaitUntil { backend.document("/im/codes/phone/5511912345678") != null }
        val verifyCode = ViewModelProvider(dialog)[VerifyCodeViewModel::class.java]
        verifyCode.sendIntent(VerifyCodeContract.UiIntent.OnVerificationCodeChanged(backend.document("/im/codes/phone/5511912345678")!!))
        awaitUntil { validated }

        val account = backend.document("/im/accounts/ana@example.com")!!
        assertTrue(account, """{"key":"phoneNumberSufix","value":"11912345678","verified":"true"}""" in account)
    }
}
