/*
 * Adds nothing to HeaderResponse; it only gives that response shape its own type.
 */
package com.torvavel.model;

import com.torvavel.network.response.HeaderResponse;

public class HomeWorkDeleteModel extends HeaderResponse {
}
