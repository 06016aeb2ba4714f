package com.ixlevex.payngoo.utils

/**
 * Where a list click came from, so one listener can serve several lists.
 */
enum class Screen {
    HOME_TRANSACTIONS,
    HOME_USER_RECEIVER,
    TRANSACTIONS,
    PAY_FORT_CARD_LIST,
    KIOSK_AMAN_PAY,
    KIOSK_MASARY_PAY
}
