package br.com.prisavex.authenticator.registration.slim

import androidx.appcompat.app.AppCompatActivity

/**
 * The authenticator's short registration, opened by the sign-in (LoginActivity) for a result;
 * its steps are not in the tree.
 */
class RegisterSlimActivity : AppCompatActivity()
