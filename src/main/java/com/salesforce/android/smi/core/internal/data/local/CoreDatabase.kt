/*
 * Defines the encrypted Room database that holds the messaging data, plus the singleton that opens
 * it. The companion's builder lambda derives a per-device file name and a SQLCipher passphrase
 * from Device. The file name is the device application id. The passphrase is the UTF-8 bytes of an
 * HMAC that EncryptionProvider computes over that id and the device UUID. Callers reach the tables
 * through the abstract DAO accessors, whose bodies Room generates. clear empties every table but
 * keeps the file, while destroy purges the key alias and deletes the file, both on the IO
 * dispatcher.
 */
package com.salesforce.android.smi.core.internal.data.local

import android.content.Context

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters

import com.salesforce.android.smi.common.internal.util.SingletonHolder
import com.salesforce.android.smi.core.internal.data.install.Device
import com.salesforce.android.smi.core.internal.data.local.dao.ActiveParticipantDao
import com.salesforce.android.smi.core.internal.data.local.dao.AuthorizationTokenDao
import com.salesforce.android.smi.core.internal.data.local.dao.ClientMenuDao
import com.salesforce.android.smi.core.internal.data.local.dao.ConversationDao
import com.salesforce.android.smi.core.internal.data.local.dao.ConversationEntryDao
import com.salesforce.android.smi.core.internal.data.local.dao.DeploymentDao
import com.salesforce.android.smi.core.internal.data.local.dao.EntriesDao
import com.salesforce.android.smi.core.internal.data.local.dao.MessageDao
import com.salesforce.android.smi.core.internal.data.local.dao.NotificationTokenDao
import com.salesforce.android.smi.core.internal.data.local.dao.ParticipantDao
import com.salesforce.android.smi.core.internal.data.local.dao.PreChatFieldDao
import com.salesforce.android.smi.core.internal.data.local.dao.RoutingResultDao
import com.salesforce.android.smi.core.internal.data.local.dao.RoutingWorkResultDao
import com.salesforce.android.smi.core.internal.data.local.dao.UnknownEntryDao
import com.salesforce.android.smi.core.internal.data.local.dao.content.component.AttachmentDao
import com.salesforce.android.smi.core.internal.data.local.dao.content.component.CarouselDao
import com.salesforce.android.smi.core.internal.data.local.dao.content.component.DatabaseItemWithInteractionsDao
import com.salesforce.android.smi.core.internal.data.local.dao.content.component.OptionItemDao
import com.salesforce.android.smi.core.internal.data.local.dao.content.component.RichLinkDao
import com.salesforce.android.smi.core.internal.data.local.dao.content.component.WebViewDao
import com.salesforce.android.smi.core.internal.data.local.dao.content.component.form.DatePickerInputDao
import com.salesforce.android.smi.core.internal.data.local.dao.content.component.form.FormErrorDao
import com.salesforce.android.smi.core.internal.data.local.dao.content.component.form.FormInputValueDao
import com.salesforce.android.smi.core.internal.data.local.dao.content.component.form.FormInputsDao
import com.salesforce.android.smi.core.internal.data.local.dao.content.component.form.FormRecordResultDao
import com.salesforce.android.smi.core.internal.data.local.dao.content.component.form.FormResponseDao
import com.salesforce.android.smi.core.internal.data.local.dao.content.component.form.SelectInputDao
import com.salesforce.android.smi.core.internal.data.local.dao.content.component.form.SingleInputSectionDao
import com.salesforce.android.smi.core.internal.data.local.dao.content.component.form.TextInputDao
import com.salesforce.android.smi.core.internal.data.local.dao.crossReference.ConversationEntryParticipantCrossRefDao
import com.salesforce.android.smi.core.internal.data.local.dao.crossReference.ConversationParticipantCrossRefDao
import com.salesforce.android.smi.core.internal.data.local.dao.crossReference.EntriesCrossRefDao
import com.salesforce.android.smi.core.internal.data.local.dao.crossReference.FormOptionItemCrossRefDao
import com.salesforce.android.smi.core.internal.data.local.dao.crossReference.FormOptionItemSelectionCrossRefDao
import com.salesforce.android.smi.core.internal.data.local.dao.crossReference.InteractionOptionItemCrossRefDao
import com.salesforce.android.smi.core.internal.data.local.dao.crossReference.OptionItemCrossRefDao
import com.salesforce.android.smi.core.internal.data.local.migration.Migrations

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import net.sqlcipher.database.SupportFactory

/**
 * Every class listed here becomes a table, so adding, removing or altering one changes the schema
 * and DATABASE_VERSION must rise with it. Otherwise Room refuses to open an existing file whose
 * stored schema identity no longer matches. exportSchema writes each version's schema JSON at
 * build time.
 */
@Database(
    entities = [
        ClientMenuEntity::class,
        MessageEntity::class,
        AuthenticationEntity::class,
        NotificationTokenEntity::class,
        UnknownEntryEntity::class,
        PreChatFieldEntity::class,
        AttachmentEntity::class,
        RichLinkEntity::class,
        WebViewEntity::class,
        CarouselEntity::class,
        TextInputEntity::class,
        SelectInputEntity::class,
        DatePickerInputEntity::class,
        OptionItemEntity::class,
        FormInputValueEntity::class,
        RoutingResultEntity::class,
        RoutingWorkResultEntity::class,
        ParticipantEntity::class,
        ConversationEntity::class,
        ConversationEntryEntity::class,
        ActiveParticipantEntity::class,
        ConversationParticipantCrossRef::class,
        ConversationEntryParticipantCrossRef::class,
        DeploymentEntity::class,
        FormInputsEntity::class,
        SingleInputSectionEntity::class,
        FormResponseEntity::class,
        FormRecordResultEntity::class,
        FormErrorEntity::class,
        EntriesEntity::class,
        EntriesCrossRef::class,
        InteractionOptionItemCrossRef::class,
        OptionItemCrossRef::class,
        FormOptionItemCrossRef::class,
        FormOptionItemSelectionCrossRef::class,
    ],
    version = CoreDatabase.DATABASE_VERSION,
    exportSchema = true,
)
/**
 * CoreDatabaseTypeConverters supplies the conversions Room applies to entity fields whose types
 * SQLite cannot store directly.
 */
@TypeConverters(value = [CoreDatabaseTypeConverters::class])
internal abstract class CoreDatabase : RoomDatabase() {
    /**
     * Room generates each accessor's body, and every query a returned DAO runs goes through the
     * SQLCipher open helper configured in the companion.
     */
    abstract fun clientMenuDao(): ClientMenuDao
    abstract fun messageDao(): MessageDao
    abstract fun authDao(): AuthorizationTokenDao
    abstract fun notificationTokenDao(): NotificationTokenDao
    abstract fun unknownEntryDao(): UnknownEntryDao
    abstract fun preChatFieldDao(): PreChatFieldDao
    abstract fun attachmentDao(): AttachmentDao
    abstract fun richLinkDao(): RichLinkDao
    abstract fun webViewDao(): WebViewDao
    abstract fun carouselDao(): CarouselDao
    abstract fun textInputDao(): TextInputDao
    abstract fun selectInputDao(): SelectInputDao
    abstract fun datePickerInputDao(): DatePickerInputDao
    abstract fun optionItemDao(): OptionItemDao
    abstract fun formInputValueDao(): FormInputValueDao
    abstract fun routingDao(): RoutingResultDao
    abstract fun routingWorkDao(): RoutingWorkResultDao
    abstract fun participantDao(): ParticipantDao
    abstract fun conversationDao(): ConversationDao
    abstract fun conversationEntryDao(): ConversationEntryDao
    abstract fun activeParticipantDao(): ActiveParticipantDao
    abstract fun conversationParticipantCrossRefDao(): ConversationParticipantCrossRefDao
    abstract fun conversationEntryParticipantCrossRefDao(): ConversationEntryParticipantCrossRefDao
    abstract fun deploymentDao(): DeploymentDao
    abstract fun formInputsDao(): FormInputsDao
    abstract fun formResponseDao(): FormResponseDao
    abstract fun formRecordResultDao(): FormRecordResultDao
    abstract fun formErrorDao(): FormErrorDao
    abstract fun entriesDao(): EntriesDao
    abstract fun entriesCrossRefDao(): EntriesCrossRefDao
    abstract fun itemWithInteractionsDao(): DatabaseItemWithInteractionsDao
    abstract fun itemWithInteractionsCrossRefDao(): InteractionOptionItemCrossRefDao
    abstract fun singleInputSectionDao(): SingleInputSectionDao
    abstract fun optionItemCrossRefDao(): OptionItemCrossRefDao
    abstract fun formOptionItemCrossRefDao(): FormOptionItemCrossRefDao
    abstract fun formOptionItemCrossSelectionRefDao(): FormOptionItemSelectionCrossRefDao

    /**
     * The lambda builds the instance that SingletonHolder hands out, using applicationContext so
     * that no Activity is held by the database. With fallbackToDestructiveMigration, if no chain
     * of Migrations.allMigrations leads from the file's version to DATABASE_VERSION, Room drops
     * and recreates every table. Stored conversations are then lost instead of the open failing.
     */
    companion object : SingletonHolder<CoreDatabase, Context>({ context ->
        Room.databaseBuilder(
            context.applicationContext,
            CoreDatabase::class.java,
            uniqueDevice(context).deviceApplicationId
        )
            .openHelperFactory(createSupportFactory(context, uniqueDevice(context)))
            .fallbackToDestructiveMigration()
            .addMigrations(*Migrations.allMigrations)
            .build()
    }) {

        // Raising this without a matching migration triggers the destructive fallback on upgrade.
        // For example, a file at version 12 opened by version 13 code keeps its data only if a
        // 12-to-13 migration is registered.
        internal const val DATABASE_VERSION = 13

        // Device is always resolved from applicationContext, so the file name and the key inputs
        // do not depend on which Context the caller passed in.
        private fun uniqueDevice(context: Context): Device {
            return Device.getInstance(context.applicationContext)
        }

        // SQLCipher's SupportFactory opens the file with these passphrase bytes. A different
        // passphrase for an existing file means it cannot be decrypted, so the two Device values
        // feeding the hash must stay stable across launches.
        private fun createSupportFactory(
            context: Context,
            device: Device,
        ): SupportFactory {
            return SupportFactory(
                generateSecretHash(
                    context,
                    device.deviceApplicationId,
                    device.deviceUUID
                )
            )
        }

        // The passphrase is derived when needed rather than stored. hashStringWithHmac takes
        // deviceApplicationId as key and deviceUUID as target, and Kotlin's toByteArray encodes
        // the resulting string as UTF-8.
        private fun generateSecretHash(
            context: Context,
            key: String,
            target: String,
        ): ByteArray {
            return EncryptionProvider.getInstance(context.applicationContext)
                .hashStringWithHmac(key, target)
                .toByteArray()
        }

        // Returns the result of deleteDatabase, which is true only when the file was actually
        // removed. Both steps touch storage, so the body runs on Dispatchers.IO.
        suspend fun destroy(
            context: Context,
        ): Boolean = withContext(Dispatchers.IO) {
            // Locking on the companion object keeps concurrent destroy calls from interleaving
            // their key purge and file deletion.
            synchronized(this) {
                // Destroy EncryptionProvider alias associated with the device.
                EncryptionProvider.getInstance(context.applicationContext)
                    .purgeKey(uniqueDevice(context).deviceApplicationId,)
                // Destroy the database
                context.applicationContext.deleteDatabase(uniqueDevice(context).deviceApplicationId)
            }
        }
    }

    /**
     * Empties every table while leaving the file, schema version and passphrase in place.
     */
    suspend fun clear() = withContext(Dispatchers.IO) {
        // Room's clearAllTables rejects calls made on the main thread, which is why this runs
        // under Dispatchers.IO.
        clearAllTables()
        // Returning the database itself lets a caller keep using the same instance after clearing.
        this@CoreDatabase
    }
}
