package br.com.prisavex.features.authenticator.toolbox.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import br.com.prisavex.models.authentication.Credential;
import br.com.prisavex.models.authentication.Type;

import org.junit.Test;

/** The toolbox's sign-in and sign-up credential rules. */
public class CredentialValidatorTest {
    private final CredentialValidator validator = CredentialValidator.INSTANCE;

    @Test
    public void loginCredentialIsEmailOrCellphone() {
        Credential email = validator.validateLoginCredential("ana.silva@example.com");
        assertEquals(Type.EMAIL, email.getType());
        assertTrue(email.isValid());

        Credential phone = validator.validateLoginCredential("11912345678");
        assertEquals(Type.CELLPHONE, phone.getType());
        assertTrue(phone.isValid());

        // Digits that are no cellphone number stay typed as a cellphone, but invalid.
        Credential shortPhone = validator.validateLoginCredential("1191234");
        assertEquals(Type.CELLPHONE, shortPhone.getType());
        assertFalse(shortPhone.isValid());
    }

    @Test
    public void maskedEmailKeepsEveryCharacter() {
        // Seven characters before '@': four are masked, one shows before and two after.
        assertEquals("m****na@example.com",
                validator.validateLoginCredential("mariana@example.com").getMaskedValue());
    }

    @Test
    public void signupCredentialIsCpfOrCnpjWithCheckDigits() {
        Credential cpf = validator.validateSignupCredential("52998224725");
        assertEquals(Type.CPF, cpf.getType());
        assertTrue(cpf.isValid());

        Credential cnpj = validator.validateSignupCredential("11222333000181");
        assertEquals(Type.CNPJ, cnpj.getType());
        assertTrue(cnpj.isValid());

        // A wrong check digit or a repeated digit fails.
        assertFalse(validator.validateSignupCredential("52998224726").isValid());
        assertFalse(validator.validateSignupCredential("11111111111").isValid());
        assertEquals(Type.CNPJ, validator.validateSignupCredential("11222333000182").getType());
    }

    @Test
    public void passwordNeedsLowerUpperAndDigit() {
        assertTrue(validator.validatePassword("Senha1"));
        assertFalse(validator.validatePassword("senha1"));
        assertFalse(validator.validatePasswordsMatching("Senha1", "Senha2"));
        assertTrue(validator.validatePasswordsMatching("Senha1", "Senha1"));
    }
}
