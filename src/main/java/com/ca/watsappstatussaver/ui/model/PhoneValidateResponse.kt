/*
 * Carries a phone number, a code and a validity flag as one mutable result.
 */
package com.ca.watsappstatussaver.ui.model

class PhoneValidateResponse(
    var Phone: String,
    var Code: String,
    var isValid: Boolean
)
