/*
 * Lists the pastables screen's tabs, each with menu collections built from enum values or plain
 * strings; the last argument of each collection marks it free.
 */
package tech.solviria.utc_android.utils.models

import tech.solviria.utc_android.R

/**
 * The tabs of the pastables screen, each with its collections in menu order.
 */
enum class PastableType(val collections: List<PastableCollection>) {
    /**
     * Phrases come from the two enums' values in declaration order; only progress is paid.
     */
    PHRASE(listOf(
        PastableCollection("timely", R.string.pastable_collection_timely, PastableTextTimely.values().toList(), true),
        PastableCollection("progress", R.string.pastable_collection_progress, PastableTextProgress.values().toList(), false)
    )),
    /**
     * A span of 3 fits four symbols in each 12-span row; only hearts is paid.
     */
    SYMBOL(listOf(
        PastableCollection("stars", R.string.pastable_collection_stars, texts(3, "★", "☆", "✦", "✧", "✪", "✯"), true),
        PastableCollection("arrows", R.string.pastable_collection_arrows, texts(3, "←", "↑", "→", "↓", "⇄", "➜"), true),
        PastableCollection("hearts", R.string.pastable_collection_hearts, texts(3, "♥", "♡", "❤", "❥", "❣", "❦"), false)
    )),
    /**
     * A span of 6 fits two of the wider emoticons per row; only animals is paid.
     */
    EMOTICON(listOf(
        PastableCollection("happy", R.string.pastable_collection_happy, texts(6, "(◕‿◕)", "(ᵔᴥᵔ)", "ヽ(•‿•)ノ", "(＾▽＾)", "¯\\_(ツ)_/¯"), true),
        PastableCollection("upset", R.string.pastable_collection_upset, texts(6, "(╥﹏╥)", "(ಥ﹏ಥ)", "(ಠ_ಠ)", "(╯°□°)╯︵ ┻━┻"), true),
        PastableCollection("animals", R.string.pastable_collection_animals, texts(6, "ʕ•ᴥ•ʔ", "(=^･ω･^=)", "(•ㅅ•)", "<コ:彡"), false)
    ))
}

/** Plain entries whose id is their text. */
private fun texts(spanSize: Int, vararg items: String) = items.map { PastableText(it, it, spanSize) }
