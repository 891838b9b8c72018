/*
 * Declares ad kinds, with CONTENT_TYPE as its single constant.
 */
package com.ca.watsappstatussaver.ui.fragments

enum class AdType {
    CONTENT_TYPE;
}
