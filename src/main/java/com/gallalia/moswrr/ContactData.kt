/*
 * Holds the eight mutable strings that one contact row displays.
 */
package com.gallalia.moswrr

data class ContactData(
    var department: String,var contact: String,var phone: String,var phoneValue: String,var fax: String,var faxValue: String,var email: String,var emailValue: String)
