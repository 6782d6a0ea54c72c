/*
 * Enumerates the profile entries, from personal fields to logout and deletion.
 */
package com.norvevex.mcdonalds.user_ui.ui.personal_data

enum class ProfileTypeItem {
    Name,
    Email,
    Password,
    Phone,
    Birthdate,
    Document,
    DriveThru,
    More_Info,
    Logout,
    Delete_Account,
    QaData
}
