package tech.solviria.utc_android.utils.models

/**
 * The tabs of the fonts screen, each listing its transforms in enum order.
 */
enum class TransformType(val transforms: List<Transformable>) {
    FONT(AlphabetTransform.values().toList()),
    DECORATION(DecorationTransform.values().toList())
}
