/*
 * Lombok @Data generates accessors; baseRefreshToken sets refresh_token on an instance.
 */
package com.sydelio.millheater.http.interceptor;

import lombok.Data;

@Data
public class TokenRefreshPostModel {
    String refresh_token;
    String client_id;
}
