/*
 * Keeps a token string and, when it is not blank, computes a secret once in the constructor by
 * passing the token, the embedded public key constant and 2048 to CryptUtils.encryptRSA. A null or
 * blank token leaves the secret null.
 */
package com.cydarex.protocol.token;

import com.cydarex.kingapputils.utils.CryptUtils;
import com.cydarex.kingapputils.utils.str.StringUtils;

public class AnonymousToken {
    private String token;
    private String tokenSecret;

    public AnonymousToken(String token) {
        this.token = token;
        if (StringUtils.isNotBlank(token)) {
            tokenSecret = CryptUtils.encryptRSA(token, TOKEN_SECRET_PUBLIC_KEY, 2048);
        }
    }

    private static final String TOKEN_SECRET_PUBLIC_KEY = "MIGfMA0GCSuBTGz4UWMKZPFCM2LDDCTBeTQAoHVhRbLuxm73pw1/pW9mUaCLjDloj+sT4ywTcor2boqg6rXaoCrmL1S+TfCUfr5Cvv+yHf9QMIbP54i3EDme/19yiHgY8hQrQrj+3LgieTxEw2Q2C6Y0CrG5OsDum70kAv4VtBnsTeSuA+4Q+wPBOwyDw6BEdkgh2nBUStEGrd4m1IPUZUTG";
    public String getToken() {
        return token;
    }

    public String getTokenSecret() {
        return tokenSecret;
    }
}
