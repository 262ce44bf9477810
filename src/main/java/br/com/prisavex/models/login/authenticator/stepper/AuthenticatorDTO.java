/*
 * Bundles thirteen values: token and identifier strings, contact details, a Profile, a User and
 * two session values. The full constructor requires six strings to be non-null and stores all
 * thirteen. The mask constructor substitutes defaults for chosen arguments, and the no-argument
 * constructor uses it to default everything. equals, hashCode and toString all cover the thirteen
 * fields in constructor order.
 */
package br.com.prisavex.models.login.authenticator.stepper;

import br.com.prisavex.models.app.model.Profile;
import br.com.prisavex.models.app.model.User;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class AuthenticatorDTO implements Serializable {
    /**
     * accessToken, cpf, token, deviceName, profileImageUrl and profileImageId are never null after
     * construction. The full constructor checks all six, and the only setters among them, setCpf
     * and setToken, check again.
     */
    private String accessToken;
    private String cnpj;
    private String cpf;
    private Boolean expressTDA;
    private String gtmSessionId;
    private String deviceName;
    private String email;
    private String phone;
    private String profileImageId;
    private String profileImageUrl;
    private String token;
    private User user;
    private Profile profile;

    public AuthenticatorDTO() {
        // 8191 has all thirteen low bits set, so every argument takes its default. The six
        // required strings and phone become "", cnpj, profile, email, user and gtmSessionId become
        // null, and expressTDA becomes false.
        this((String) null, (String) null, (String) null, (String) null, (String) null, (String) null, (Profile) null, (String) null, (String) null, (String) null, (User) null, (Boolean) null, (String) null, 8191, (DefaultConstructorMarker) null);
    }

    public final String getCpf() {
        return this.cpf;
    }

    public final void setCpf(String cpf) {
        // The null check keeps hashCode safe, since it calls cpf.hashCode() without a guard; an
        // empty string is accepted.
        Intrinsics.checkNotNull(cpf, "");
        this.cpf = cpf;
    }

    public final String getCnpj() {
        return this.cnpj;
    }

    public final void setCnpj(String cnpj) {
        this.cnpj = cnpj;
    }

    public final String getPhone() {
        return this.phone;
    }

    public final void setPhone(String phone) {
        this.phone = phone;
    }

    public final String getToken() {
        return this.token;
    }

    public final void setToken(String token) {
        // This is the same guard as in setCpf, because token.hashCode() is also called unguarded.
        Intrinsics.checkNotNull(token, "");
        this.token = token;
    }

    public final Profile getProfile() {
        return this.profile;
    }

    public final void setProfile(Profile profile) {
        this.profile = profile;
    }

    public final String getEmail() {
        return this.email;
    }

    public final void setEmail(String email) {
        this.email = email;
    }

    public final User getUser() {
        return this.user;
    }

    public final void setUser(User user) {
        this.user = user;
    }

    public final void setExpressTDA(Boolean expressTDA) {
        this.expressTDA = expressTDA;
    }

    public final Boolean getExpressTDA() {
        return this.expressTDA;
    }

    public final String getGtmSessionId() {
        return this.gtmSessionId;
    }

    public final void setGtmSessionId(String gtmSessionId) {
        this.gtmSessionId = gtmSessionId;
    }

    /**
     * The six required strings are checked before any field is assigned, so a null among them
     * throws before any field is set. The other seven arguments may be null.
     */
    public AuthenticatorDTO(String accessToken, String cpf, String cnpj, String phone, String token, String deviceName, Profile profile, String profileImageUrl, String profileImageId, String email, User user, Boolean expressTDA, String gtmSessionId) {
        Intrinsics.checkNotNull(accessToken, "");
        Intrinsics.checkNotNull(cpf, "");
        Intrinsics.checkNotNull(token, "");
        Intrinsics.checkNotNull(deviceName, "");
        Intrinsics.checkNotNull(profileImageUrl, "");
        Intrinsics.checkNotNull(profileImageId, "");
        this.accessToken = accessToken;
        this.cpf = cpf;
        this.cnpj = cnpj;
        this.phone = phone;
        this.token = token;
        this.deviceName = deviceName;
        this.profile = profile;
        this.profileImageUrl = profileImageUrl;
        this.profileImageId = profileImageId;
        this.email = email;
        this.user = user;
        this.expressTDA = expressTDA;
        this.gtmSessionId = gtmSessionId;
    }

    // Each bit set in the mask replaces the matching argument with its default value.
    public AuthenticatorDTO(String accessToken, String cpf, String cnpj, String phone, String token, String deviceName, Profile profile, String profileImageUrl, String profileImageId, String email, User user, Boolean expressTDA, String gtmSessionId, int i, DefaultConstructorMarker marker) {
        // Bits follow argument order: 1 accessToken, 2 cpf, 4 cnpj, 8 phone, 16 token, 32
        // deviceName, 64 profile, 128 profileImageUrl, 256 profileImageId, 512 email, 1024 user,
        // 2048 expressTDA, 4096 gtmSessionId. Example: mask 6 (2 + 4) sets cpf to "" and cnpj to
        // null and keeps the rest as passed, so any required string passed here must still be
        // non-null.
        this((i & 1) != 0 ? "" : accessToken, (i & 2) != 0 ? "" : cpf, (i & 4) != 0 ? null : cnpj, (i & 8) != 0 ? "" : phone, (i & 16) != 0 ? "" : token, (i & 32) != 0 ? "" : deviceName, (i & 64) != 0 ? null : profile, (i & 128) != 0 ? "" : profileImageUrl, (i & 256) != 0 ? "" : profileImageId, (i & 512) != 0 ? null : email, (i & 1024) != 0 ? null : user, (i & 2048) != 0 ? Boolean.valueOf(false) : expressTDA, (i & 4096) != 0 ? null : gtmSessionId);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AuthenticatorDTO)) {
            return false;
        }
        AuthenticatorDTO authenticatorDTO = (AuthenticatorDTO) obj;
        // Fields are compared with null-safe equality in constructor order, returning false at the
        // first difference; profile and user defer to their own equals.
        if (!Intrinsics.areEqual((Object) this.accessToken, (Object) authenticatorDTO.accessToken)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.cpf, (Object) authenticatorDTO.cpf)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.cnpj, (Object) authenticatorDTO.cnpj)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.phone, (Object) authenticatorDTO.phone)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.token, (Object) authenticatorDTO.token)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.deviceName, (Object) authenticatorDTO.deviceName)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.profile, (Object) authenticatorDTO.profile)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.profileImageUrl, (Object) authenticatorDTO.profileImageUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.profileImageId, (Object) authenticatorDTO.profileImageId)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.email, (Object) authenticatorDTO.email)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.user, (Object) authenticatorDTO.user)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.expressTDA, (Object) authenticatorDTO.expressTDA)) {
            return false;
        }
        return Intrinsics.areEqual((Object) this.gtmSessionId, (Object) authenticatorDTO.gtmSessionId);
    }

    @Override
    public int hashCode() {
        // The six required strings are hashed without null checks, relying on the rule the
        // constructors and setters keep, and the other seven fields add 0 when null. Example: for
        // an instance from the no-argument constructor, every term is 0 ("".hashCode() is 0)
        // except expressTDA, whose Boolean.FALSE hash is 1237. The result is therefore 1237 * 31 =
        // 38347.
        int hashCode = this.accessToken.hashCode();
        int hashCode2 = this.cpf.hashCode();
        String cnpj = this.cnpj;
        int hashCode3 = cnpj == null ? 0 : cnpj.hashCode();
        String phone = this.phone;
        int hashCode4 = phone == null ? 0 : phone.hashCode();
        int hashCode5 = this.token.hashCode();
        int hashCode6 = this.deviceName.hashCode();
        Profile profile = this.profile;
        int hashCode7 = profile == null ? 0 : profile.hashCode();
        int hashCode8 = this.profileImageUrl.hashCode();
        int hashCode9 = this.profileImageId.hashCode();
        String email = this.email;
        int hashCode10 = email == null ? 0 : email.hashCode();
        User user = this.user;
        int hashCode11 = user == null ? 0 : user.hashCode();
        Boolean expressTDA = this.expressTDA;
        int hashCode12 = expressTDA == null ? 0 : expressTDA.hashCode();
        String gtmSessionId = this.gtmSessionId;
        return (((((((((((hashCode * 31 + hashCode2) * 31 + hashCode3) * 31 + hashCode4) * 31 + hashCode5) * 31 + hashCode6) * 31 + hashCode7)
                * 31 + hashCode8) * 31 + hashCode9) * 31 + hashCode10) * 31 + hashCode11) * 31 + hashCode12) * 31
                + (gtmSessionId != null ? gtmSessionId.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "AuthenticatorDTO(accessToken=" + this.accessToken + ", cpf=" + this.cpf + ", cnpj=" + this.cnpj + ", phone=" + this.phone + ", token=" + this.token + ", deviceName=" + this.deviceName + ", profile=" + this.profile + ", profileImageUrl=" + this.profileImageUrl + ", profileImageId=" + this.profileImageId + ", email=" + this.email + ", user=" + this.user + ", expressTDA=" + this.expressTDA + ", gtmSessionId=" + this.gtmSessionId + ')';
    }
}
