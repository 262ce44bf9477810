/*
 * A mutable, serializable holder for the login data of a user: access token, CPF, phone, token,
 * device name, profile image URL and id, e-mail, a User and a LoginPositveVerification. The seven
 * string fields start as "" when the no-argument constructor is used and can never be null,
 * because the full constructor and the string setters reject null. The e-mail, user and
 * verification may be null. equals, hashCode and toString all cover the same ten fields, so two
 * instances with equal contents compare and hash alike.
 */
package br.com.prisavex.selfcare.features.login.stepper;

import br.com.prisavex.models.app.model.LoginPositveVerification;
import br.com.prisavex.models.app.model.User;

import java.io.Serializable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Instances are meant to be serialized whole, so the User and LoginPositveVerification held here
 * must be serializable too; otherwise writing a LoginDTO with either one set fails.
 */
public final class LoginDTO implements Serializable {

    /**
     * The seven fields from here through profileImageId are non-null after construction, and
     * hashCode relies on that.
     */
    private String accessToken;
    private String cpf;
    private String phone;
    private String token;
    private String deviceName;
    private String profileImageUrl;
    private String profileImageId;
    /**
     * email, user and positveVerification are the only nullable fields.
     */
    private String email;
    private User user;
    private LoginPositveVerification positveVerification;


    public LoginDTO(String accessToken, String cpf, String phone, String token, String deviceName, String profileImageUrl, String profileImageId, String email, User user, LoginPositveVerification positveVerification) {

        // Each of these checks throws at once if its string argument is null, before any field is
        // assigned, so a rejected call leaves no partly built object; the last three arguments are
        // not checked.
        Intrinsics.checkNotNullParameter((Object) accessToken, "");
        Intrinsics.checkNotNullParameter((Object) cpf, "");
        Intrinsics.checkNotNullParameter((Object) phone, "");
        Intrinsics.checkNotNullParameter((Object) token, "");
        Intrinsics.checkNotNullParameter((Object) deviceName, "");
        Intrinsics.checkNotNullParameter((Object) profileImageUrl, "");
        Intrinsics.checkNotNullParameter((Object) profileImageId, "");
        this.accessToken = accessToken;
        this.cpf = cpf;
        this.phone = phone;
        this.token = token;
        this.deviceName = deviceName;
        this.profileImageUrl = profileImageUrl;
        this.profileImageId = profileImageId;
        this.email = email;
        this.user = user;
        this.positveVerification = positveVerification;
    }

    // Each set bit in mask replaces the matching argument with its default: "" for the strings, null for the rest.
    public LoginDTO(String accessToken, String cpf, String phone, String token, String deviceName, String profileImageUrl, String profileImageId, String email, User user, LoginPositveVerification positveVerification, int mask, DefaultConstructorMarker marker) {
        // Worked example: mask 0x80 (128) sets only bit 7, so just email becomes null and the
        // other nine arguments are used as given.
        this((mask & 1) != 0 ? "" : accessToken,
                (mask & 2) != 0 ? "" : cpf,
                (mask & 4) != 0 ? "" : phone,
                (mask & 8) != 0 ? "" : token,
                (mask & 0x10) != 0 ? "" : deviceName,
                (mask & 0x20) != 0 ? "" : profileImageUrl,
                (mask & 0x40) != 0 ? "" : profileImageId,
                (mask & 0x80) != 0 ? null : email,
                (mask & 0x100) != 0 ? null : user,
                (mask & 0x200) != 0 ? null : positveVerification);
    }

    public LoginDTO() {
        // 1023 is 0x3FF, all ten low bits set, so every null passed here is replaced before the
        // checks: the seven strings become "" and email, user and verification stay null.
        this(null, null, null, null, null, null, null, null, null, null, 1023, null);
    }

    // Returns the access token.
    public final String RequestMethod() {
        return this.accessToken;
    }

    // Sets the access token.
    public final void isValidPerfMetric(String accessToken) {
        // Like the constructor, this rejects null, which keeps accessToken non-null for hashCode.
        Intrinsics.checkNotNullParameter((Object) accessToken, "");
        this.accessToken = accessToken;
    }

    // Returns the CPF.
    public final String isCompatVectorFromResourcesEnabled() {
        return this.cpf;
    }

    // Sets the CPF.
    public final void isCompatVectorFromResourcesEnabled(String cpf) {
        Intrinsics.checkNotNullParameter((Object) cpf, "");
        this.cpf = cpf;
    }

    // Returns the phone.
    public final String ComponentDiscovery$1() {
        return this.phone;
    }

    // Sets the phone.
    public final void RequestMethod(String phone) {
        Intrinsics.checkNotNullParameter((Object) phone, "");
        this.phone = phone;
    }

    // Sets the token.
    public final void reportAppBackgrounded(String token) {
        Intrinsics.checkNotNullParameter((Object) token, "");
        this.token = token;
    }

    // Returns the token.
    public final String setIconSize() {
        return this.token;
    }

    // Sets the device name.
    public final void getPercentDownloaded(String deviceName) {
        Intrinsics.checkNotNullParameter((Object) deviceName, "");
        this.deviceName = deviceName;
    }

    // Returns the device name.
    public final String isValidPerfMetric() {
        return this.deviceName;
    }

    // Sets the e-mail.
    public final void ComponentDiscovery$1(String email) {
        // Like the constructor, this setter skips the Intrinsics call made for the other strings,
        // so email may be set to null.
        this.email = email;
    }

    // Returns the e-mail.
    public final String getPercentDownloaded() {
        return this.email;
    }

    // Returns the user.
    public final User OverwritingInputMerger() {
        return this.user;
    }

    // Sets the user.
    public final void isCompatVectorFromResourcesEnabled(User user) {
        // No check here, so the user can be cleared by passing null.
        this.user = user;
    }

    // Sets the positive verification.
    public final void RequestMethod(LoginPositveVerification positveVerification) {
        // Also unchecked; null clears the verification.
        this.positveVerification = positveVerification;
    }

    // Returns the positive verification.
    public final LoginPositveVerification reportAppBackgrounded() {
        return this.positveVerification;
    }

    @Override
    public boolean equals(Object o) {
        // An identity match returns true without comparing any fields.
        if (this == o) {
            return true;
        }
        // A null argument fails this instanceof test, so equals(null) returns false.
        if (!(o instanceof LoginDTO)) {
            return false;
        }
        LoginDTO other = (LoginDTO) o;
        // areEqual is null-safe and delegates to equals, so the nullable fields compare without
        // extra guards; the first mismatching field ends the method.
        if (!Intrinsics.areEqual(accessToken, other.accessToken)) {
            return false;
        }
        if (!Intrinsics.areEqual(cpf, other.cpf)) {
            return false;
        }
        if (!Intrinsics.areEqual(phone, other.phone)) {
            return false;
        }
        if (!Intrinsics.areEqual(token, other.token)) {
            return false;
        }
        if (!Intrinsics.areEqual(deviceName, other.deviceName)) {
            return false;
        }
        if (!Intrinsics.areEqual(profileImageUrl, other.profileImageUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(profileImageId, other.profileImageId)) {
            return false;
        }
        if (!Intrinsics.areEqual(email, other.email)) {
            return false;
        }
        if (!Intrinsics.areEqual(user, other.user)) {
            return false;
        }
        // The last field's comparison is the result, since every earlier field already matched.
        return Intrinsics.areEqual(positveVerification, other.positveVerification);
    }

    @Override
    public int hashCode() {
        // Calls hashCode directly on the seven string fields, with no null guard, because the
        // constructor and setters keep them non-null.
        int result = accessToken.hashCode();
        result = result * 31 + cpf.hashCode();
        result = result * 31 + phone.hashCode();
        result = result * 31 + token.hashCode();
        result = result * 31 + deviceName.hashCode();
        result = result * 31 + profileImageUrl.hashCode();
        result = result * 31 + profileImageId.hashCode();
        // A null nullable field adds 0, so an instance with no e-mail hashes the same as one whose
        // email.hashCode() is 0.
        result = result * 31 + (email == null ? 0 : email.hashCode());
        result = result * 31 + (user == null ? 0 : user.hashCode());
        // Each step multiplies the running value by 31 and adds the next field's hash, and int
        // overflow simply wraps. Fields in the same order as equals make equal objects hash equal.
        return result * 31 + (positveVerification == null ? 0 : positveVerification.hashCode());
    }

    public String toString() {
        try {
            try {
                // String concatenation prints "null" for any null field, and user and verification
                // appear through their own toString.
                return "LoginDTO(accessToken=" + this.accessToken + ", cpf=" + this.cpf + ", phone=" + this.phone + ", token=" + this.token + ", deviceName=" + this.deviceName + ", profileImageUrl=" + this.profileImageUrl + ", profileImageId=" + this.profileImageId + ", email=" + this.email + ", user=" + this.user + ", positveVerification=" + this.positveVerification + ')';
            } catch (NullPointerException e) {
                // Both handlers rethrow the same exception unchanged, so the caller sees exactly
                // what the concatenation threw.
                throw e;
            }
        } catch (IndexOutOfBoundsException e2) {
            throw e2;
        }
    }
}
