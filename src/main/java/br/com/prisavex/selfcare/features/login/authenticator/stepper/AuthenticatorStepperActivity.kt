package br.com.prisavex.selfcare.features.login.authenticator.stepper

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

/**
 * The screen that runs an authenticator flow (token by SMS or e-mail, security questions,
 * S-Token ...) for a CPF, starting at the given step, and answers its caller through
 * onActivityResult under the caller's request code.
 *
 * The flow's own screens (the rest of features/login/authenticator) are not in the build yet.
 * Until they are, this screen closes at once with RESULT_CANCELED, which every caller handles as a
 * flow the user left.
 */
class AuthenticatorStepperActivity : AppCompatActivity() {

    companion object launcher {
        private const val CPF_KEY = "CPF_KEY"
        private const val STOKEN_KEY = "STOKEN_KEY"
        private const val STEP_KEY = "AUTHENTICATOR_STEP"

        fun createIntent(context: Context, cpf: String?, stoken: String?, step: AuthenticatorStep): Intent =
            Intent(context, AuthenticatorStepperActivity::class.java)
                .putExtra(CPF_KEY, cpf)
                .putExtra(STOKEN_KEY, stoken)
                .putExtra(STEP_KEY, step)

        fun launch(cpf: String?, stoken: String?, step: AuthenticatorStep, activity: Activity, requestCode: Int) {
            activity.startActivityForResult(createIntent(activity, cpf, stoken, step), requestCode)
        }

        @JvmStatic
        fun launchStepper(cpf: String?, stoken: String?, step: AuthenticatorStep, activity: Activity, requestCode: Int) {
            launch(cpf, stoken, step, activity, requestCode)
        }

        @JvmStatic
        fun launchStepper(cpf: String?, stoken: String?, step: AuthenticatorStep, fragment: Fragment, requestCode: Int) {
            fragment.startActivityForResult(createIntent(fragment.requireContext(), cpf, stoken, step), requestCode)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Log.e("AuthenticatorStepper", "The authenticator flow screens are not in this build; closing as cancelled")
        setResult(Activity.RESULT_CANCELED)
        finish()
    }
}
