/*
 * Book holds one book's metadata as mutable, mostly nullable properties and implements Parcelable
 * so it can be written to and restored from a Parcel. writeToParcel flattens the properties in a
 * fixed order, and the private Parcel constructor reads them back in exactly that order. Nested
 * objects delegate to their own writeToParcel and CREATOR. The companion CREATOR, backed by
 * Creator, is how Android rebuilds a Book, so any property added, removed or reordered must be
 * changed at the same position in both the writer and the reader, or every later value is read
 * from the wrong bytes.
 */
package com.fenreren.jwjskandriod.suggest.data

import android.os.Parcel
import android.os.Parcelable

/**
 * Only bookId, name and novelId are non-null strings, defaulting to empty; kingTicket, versionKey
 * and paragraphId are plain Ints that go into the Parcel without a presence flag.
 */
data class Book(
    var author: String? = null,
    var coverColor: String? = null,
    var authorId: String? = null,
    var bookCreateTime: String? = null,
    var bookFinishTime: String? = null,
    var bookId: String = "",
    var bookIntro: String? = null,
    var bookRole: BookRole? = null,
    var bookShortIntro: String? = null,
    var bookStepId: Int? = null,
    var category: String? = null,
    var channlname: String? = null,
    var chapterCount: Int? = null,
    var coverImgUrl: String? = null,
    var isInBookcase: Boolean? = null,
    var isMonthSubscribe: Boolean? = null,
    var isVip: Boolean? = null,
    var name: String = "",
    var optionUrl: String? = null,
    var tags: List<TagX?>? = null,
    var wordCount: Int? = null,
    var chapterUpdateTime: Int? = null,
    var isShowInfo: Boolean? = null,
    var likeYn: Boolean? = null,
    var novelId: String = "",
    var readingChapterId: String? = null,
    var isIsMonthSubscribe: Boolean? = null,
    var isHighLight: Boolean? = false,
    var selectText: String? = null,
    var isShowCollect: Boolean? = null,
    var isIsVip: Boolean? = false,
    var isSelect: Boolean? = false,
    var firstChapterId: String? = null,
    var kingTicket: Int = 0,
    var langSet: List<LangSet?>? = null,
    var lang: String? = null,
    var multiTags: @JvmSuppressWildcards Map<String, List<MultiTag>>? = null,
    var versionKey: Int = 0,
    var versionSet: List<VersionSet>? = null,
    var versionStat: VersionStat? = null,
    var paragraphId: Int = 0
) : Parcelable {
    // Nullable values are prefixed with a presence flag (0 = null, 1 = present)
    private constructor(parcel: Parcel) : this() {
        // The constructor first calls this(), so every property starts at its default before being
        // overwritten here; strings need no flag because Parcel.readString returns null for a
        // string that was written as null.
        author = parcel.readString()
        coverColor = parcel.readString()
        authorId = parcel.readString()
        bookCreateTime = parcel.readString()
        bookFinishTime = parcel.readString()
        // bookId is non-null, so a null read falls back to the empty string, matching its default.
        bookId = parcel.readString() ?: ""
        bookIntro = parcel.readString()
        // The flag is consumed first, and BookRole.CREATOR reads the nested fields only when the
        // flag is 1; those fields must be exactly what BookRole.writeToParcel wrote.
        bookRole =
            if (parcel.readInt() == 0) null else BookRole.CREATOR.createFromParcel(
                parcel
            )
        bookShortIntro = parcel.readString()
        // Nullable Ints take two ints when present: a bookStepId of 42 arrives as 1 then 42, while
        // null arrives as a lone 0 and the second read is skipped.
        bookStepId = if (parcel.readInt() == 0) null else parcel.readInt()
        category = parcel.readString()
        channlname = parcel.readString()
        chapterCount = if (parcel.readInt() == 0) null else parcel.readInt()
        coverImgUrl = parcel.readString()
        // Nullable Booleans are a flag plus an int: true is 1,1, false is 1,0 and null is a single
        // 0, so a stored false survives the round trip distinct from null.
        isInBookcase = if (parcel.readInt() == 0) null else parcel.readInt() !=
                0
        isMonthSubscribe = if (parcel.readInt() == 0) null else parcel.readInt() != 0
        isVip = if (parcel.readInt() == 0) null else parcel.readInt() != 0
        name = parcel.readString() ?: ""
        optionUrl = parcel.readString()
        // Lists are a flag, a size, then a presence flag per element, because elements may be
        // null; for [a, null] the stream is 1, 2, 1, a's fields, 0.
        tags = if (parcel.readInt() == 0) null else
            {
                val size = parcel.readInt()
                val list = ArrayList<TagX?>(size)
                repeat(size) {
                    list.add(if (parcel.readInt() == 0) null else TagX.CREATOR.createFromParcel(parcel))
                }
                list
            }
        wordCount = if (parcel.readInt() == 0) null else parcel.readInt()
        chapterUpdateTime = if (parcel.readInt() == 0) null else parcel.readInt()
        isShowInfo = if (parcel.readInt() == 0) null else parcel.readInt() != 0
        likeYn = if (parcel.readInt() == 0) null else parcel.readInt() != 0
        novelId = parcel.readString() ?: ""
        readingChapterId = parcel.readString()
        isIsMonthSubscribe = if (parcel.readInt() == 0) null else parcel
            .readInt() != 0
        isHighLight = if (parcel.readInt() == 0) null else parcel.readInt() != 0
        selectText = parcel.readString()
        isShowCollect = if (parcel.readInt() == 0) null else parcel.readInt() != 0
        isIsVip = if (parcel.readInt() == 0) null else parcel.readInt() != 0
        isSelect = if (parcel.readInt() == 0) null else parcel.readInt() != 0
        firstChapterId = parcel.readString()
        // kingTicket is a non-null Int and is written bare, so exactly one int is read.
        kingTicket = parcel.readInt()
        langSet = if (parcel.readInt() == 0) null else
            {
                val size = parcel.readInt()
                val list = ArrayList<LangSet?>(size)
                repeat(size) {
                    list.add(if (parcel.readInt() == 0) null else LangSet.CREATOR.createFromParcel(parcel))
                }
                list
            }
        lang = parcel.readString()
        // The map is a flag, an entry count, then per entry the key string, the list size and each
        // MultiTag with no element flag; LinkedHashMap keeps entries in the order they were
        // written.
        multiTags = if (parcel.readInt() == 0) null else
            {
                val map = LinkedHashMap<String, List<MultiTag>>()
                val size = parcel.readInt()
                repeat(size) {
                    // Keys are written from a non-null map, so the empty-string fallback only
                    // covers a null read.
                    val key = parcel.readString() ?: ""
                    val list = mutableListOf<MultiTag>()
                    val listSize = parcel.readInt()
                    repeat(listSize) {
                        list.add(MultiTag.CREATOR.createFromParcel(parcel))
                    }
                    map[key] = list
                }
                map
            }
        versionKey = parcel.readInt()
        // versionSet elements are non-null, so unlike tags and langSet no per-element flag
        // precedes them.
        versionSet = if (parcel.readInt() == 0) null else
            {
                val size = parcel.readInt()
                val list = ArrayList<VersionSet>(size)
                repeat(size) {
                    list.add(VersionSet.CREATOR.createFromParcel(parcel))
                }
                list
            }
        versionStat =
            if (parcel.readInt() == 0) null else VersionStat.CREATOR.createFromParcel(
                parcel
            )
        // paragraphId is the last value; the reader consumes exactly what the writer produced,
        // leaving the Parcel positioned just after this Book when it is nested in a larger parcel.
        paragraphId = parcel.readInt()
    }

    // Returns 0, the Parcelable bitmask value that flags no special contents.
    override fun describeContents(): Int {
        return 0
    }

    // Writes the properties in the same order as the constructor reads them; flags is passed
    // unchanged to every nested writeToParcel.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(author)
        parcel.writeString(coverColor)
        parcel.writeString(authorId)
        parcel.writeString(bookCreateTime)
        parcel.writeString(bookFinishTime)
        parcel.writeString(bookId)
        parcel.writeString(bookIntro)
        // let returns Unit, which is non-null, so the elvis branch runs only when bookRole is null
        // and writes the lone 0 flag.
        bookRole?.let { parcel.writeInt(1);it.writeToParcel(parcel, flags) } ?:
        parcel.writeInt(0)
        parcel.writeString(bookShortIntro)
        bookStepId?.let { parcel.writeInt(1);parcel.writeInt(it) }
            ?: parcel.writeInt(0)
        parcel.writeString(category)
        parcel.writeString(channlname)
        chapterCount?.let { parcel.writeInt(1);parcel.writeInt(it) }
            ?: parcel.writeInt(0)
        parcel.writeString(coverImgUrl)
        // true becomes 1,1 and false becomes 1,0, mirroring the reader's readInt() != 0 check.
        isInBookcase?.let { parcel.writeInt(1);parcel.writeInt(if (it) 1 else
            0) }
            ?: parcel.writeInt(0)
        isMonthSubscribe?.let { parcel.writeInt(1);parcel.writeInt(if (it) 1
        else
            0) }
            ?: parcel.writeInt(0)
        isVip?.let { parcel.writeInt(1);parcel.writeInt(if (it) 1 else 0) }
            ?: parcel.writeInt(0)
        parcel.writeString(name)
        parcel.writeString(optionUrl)
        // Writes the flag and size, then a 1 plus the element's fields or a lone 0 for each null
        // element, matching the tags reader.
        tags?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            it.forEach { t ->
                t?.let { parcel.writeInt(1);t.writeToParcel(parcel, flags) }
                    ?: parcel.writeInt(0)
            }
        } ?: parcel.writeInt(0)
        wordCount?.let { parcel.writeInt(1);parcel.writeInt(it) }
            ?: parcel.writeInt(0)
        chapterUpdateTime?.let { parcel.writeInt(1);parcel.writeInt(it) }
            ?: parcel.writeInt(0)
        isShowInfo?.let { parcel.writeInt(1);parcel.writeInt(if (it) 1 else 0)
        }
            ?: parcel.writeInt(0)
        likeYn?.let { parcel.writeInt(1);parcel.writeInt(if (it) 1 else 0) }
            ?: parcel.writeInt(0)
        parcel.writeString(novelId)
        parcel.writeString(readingChapterId)
        isIsMonthSubscribe?.let { parcel.writeInt(1);parcel.writeInt(if (it)
            1 else 0) }
            ?: parcel.writeInt(0)
        isHighLight?.let { parcel.writeInt(1);parcel.writeInt(if (it) 1 else 0)
        }
            ?: parcel.writeInt(0)
        parcel.writeString(selectText)
        isShowCollect?.let { parcel.writeInt(1);parcel.writeInt(if (it) 1 else
            0) }
            ?: parcel.writeInt(0)
        isIsVip?.let { parcel.writeInt(1);parcel.writeInt(if (it) 1 else 0) }
            ?: parcel.writeInt(0)
        isSelect?.let { parcel.writeInt(1);parcel.writeInt(if (it) 1 else 0) }
            ?: parcel.writeInt(0)
        parcel.writeString(firstChapterId)
        parcel.writeInt(kingTicket)
        langSet?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            it.forEach { ls ->
                ls?.let { parcel.writeInt(1);ls.writeToParcel(parcel, flags) } ?:
                parcel.writeInt(0)
            }
        } ?: parcel.writeInt(0)
        parcel.writeString(lang)
        // Each entry writes its key, its list size and then the MultiTags back to back without
        // flags, since the list type does not allow nulls.
        multiTags?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            it.forEach { (key, lt) ->
                parcel.writeString(key)
                parcel.writeInt(lt.size)
                lt.forEach { mt ->
                    mt.let { mt.writeToParcel(parcel, flags) }
                }
            }
        } ?: parcel.writeInt(0)
        parcel.writeInt(versionKey)
        // After the flag and size, each VersionSet writes itself directly, matching the reader's
        // loop that has no per-element flag.
        versionSet?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            it.forEach { vs -> vs.writeToParcel(parcel, flags) }
        } ?: parcel.writeInt(0)
        versionStat?.let { parcel.writeInt(1);it.writeToParcel(parcel, flags) }
            ?: parcel.writeInt(0)
        // Written last to match the final read in the constructor.
        parcel.writeInt(paragraphId)
    }

    // createFromParcel forwards to the private constructor, and newArray gives a null-filled array
    // of the requested size.
    class Creator : Parcelable.Creator<Book> {
        override fun createFromParcel(parcel: Parcel): Book = Book(parcel)
        override fun newArray(size: Int): Array<Book?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<Book> = Creator()
    }
}
