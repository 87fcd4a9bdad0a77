/*
 * Gson fills idToken and refreshToken from the refresh response; Lombok generates accessors.
 */
package com.sydelio.millheater.http.interceptor;

import lombok.Data;

@Data
public class TokenInfoModel {
    String idToken;
    String refreshToken;
}
