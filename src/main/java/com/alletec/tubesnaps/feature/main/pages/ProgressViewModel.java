/*
 * Starts downloads and tracks them until they end. The constructor keeps items in step with the
 * ProgressInfo table for the model's whole life. download enqueues a request with DownloadManager
 * and adds a row on the io scheduler. start polls every second, copying items on the main thread
 * and querying DownloadManager for each row on io; stop ends only that polling. onCleared ends
 * both the polling and the table subscription.
 */
package com.alletec.tubesnaps.feature.main.pages;

import android.app.DownloadManager;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.alletec.tubesnaps.data.local.room.entity.FormatInfo;
import com.alletec.tubesnaps.data.local.room.entity.ProgressInfo;
import com.alletec.tubesnaps.data.local.room.entity.VideoInfo;
import com.alletec.tubesnaps.di.schedulers.SchedulerProvider;
import com.alletec.tubesnaps.repository.contract.ProgressRepository;
import com.alletec.tubesnaps.ui.base.BaseViewModel;
import com.alletec.tubesnaps.ui.main.home.DownloadChoice;
import com.alletec.tubesnaps.util.FileUtil;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * The downloads in progress. items mirrors the ProgressInfo table; while start runs, each row follows
 * DownloadManager's byte counts every second, and a row whose download ended leaves the table, a
 * finished file being scanned into the media store first.
 */
public final class ProgressViewModel extends BaseViewModel {
    private final DownloadManager downloadManager;
    private final FileUtil fileUtil;
    private final SchedulerProvider schedulerProvider;
    private final ProgressRepository progressRepository;
    /**
     * Replaced wholesale on the main thread each time the table emits; the bound list observes it.
     */
    private final ObservableList<ProgressInfo> items;
    /**
     * Holds the table subscription and each download action, all disposed in onCleared.
     */
    private final CompositeDisposable disposables;
    /**
     * Polling set by start; null until the first start, which is why stop checks it.
     */
    private Disposable tracking;

    public ProgressViewModel(DownloadManager downloadManager, FileUtil fileUtil, SchedulerProvider schedulerProvider, ProgressRepository progressRepository) {
        super();
        Intrinsics.checkParameterIsNotNull(downloadManager, "downloadManager");
        Intrinsics.checkParameterIsNotNull(fileUtil, "fileUtil");
        Intrinsics.checkParameterIsNotNull(schedulerProvider, "schedulerProvider");
        Intrinsics.checkParameterIsNotNull(progressRepository, "progressRepository");
        this.downloadManager = downloadManager;
        this.fileUtil = fileUtil;
        this.schedulerProvider = schedulerProvider;
        this.progressRepository = progressRepository;
        this.items = new ObservableArrayList<>();
        this.disposables = new CompositeDisposable();
        // Room emits the whole table again after every write.
        this.disposables.add(progressRepository.getProgressInfos()
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.mainThread())
                .subscribe(new Consumer<List<ProgressInfo>>() {
                    @Override
                    public final void accept(List<ProgressInfo> infos) {
                        // clear then addAll keeps items in the table's order; both run on the main
                        // thread, where start also reads the list.
                        ProgressViewModel.this.items.clear();
                        ProgressViewModel.this.items.addAll(infos);
                    }
                }));
    }

    public final ObservableList<ProgressInfo> getItems() {
        return this.items;
    }

    /**
     * Enqueues the chosen format into the app directory, named after the title (and height for a
     * video stream), and saves its row, keyed by the download id.
     */
    public final void download(DownloadChoice choice) {
        Intrinsics.checkParameterIsNotNull(choice, "choice");
        // Both values are read now, on the caller's thread, so the action below works on this
        // choice.
        final VideoInfo videoInfo = choice.getVideoInfo();
        final FormatInfo format = choice.getFormat();
        this.disposables.add(Completable.fromAction(new Action() {
            @Override
            public final void run() {
                // mkdirs creates missing parent folders and returns false when the directory
                // already exists; the result is not checked.
                File directory = ProgressViewModel.this.fileUtil.getAppDirectory();
                directory.mkdirs();
                // characters a file name cannot hold become "_"
                String name = videoInfo.getTitle().replaceAll("[\\\\/:*?\"<>|]", "_") + (format.isAudio() ? "" : "_" + format.getQuality() + "p") + "." + format.getExt();
                DownloadManager.Request request = new DownloadManager.Request(Uri.parse(format.getUrl()));
                // The title is what the system shows for this download.
                request.setTitle(videoInfo.getTitle());
                request.setDestinationUri(Uri.fromFile(new File(directory, name)));
                // enqueue returns the id DownloadManager reports this download under; follow looks
                // each row up by it.
                long downloadId = ProgressViewModel.this.downloadManager.enqueue(request);
                // updateProgressInfo is the repository's insert
                ProgressViewModel.this.progressRepository.updateProgressInfo(new ProgressInfo(0, "", String.valueOf(downloadId), downloadId, videoInfo, 0L, format.getFileSize()));
            }
        }).subscribeOn(this.schedulerProvider.io()).subscribe());
    }

    /**
     * Follows the downloads every second until stop; context is where the scan is sent from.
     */
    public final void start(Context context) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        // The application context is kept instead of the caller's, so the polling does not hold on
        // to the view's context.
        final Context appContext = context.getApplicationContext();
        // The first tick comes one second after start; ticks are emitted on the main thread so the
        // copy of items is taken there, and the copy then moves to io for the DownloadManager
        // queries.
        this.tracking = Observable.interval(1L, TimeUnit.SECONDS, this.schedulerProvider.mainThread())
                .map(new Function<Long, List<ProgressInfo>>() {
                    @Override
                    public final List<ProgressInfo> apply(Long tick) {
                        // items is only touched on the main thread, so it is copied there
                        return new ArrayList<>(ProgressViewModel.this.items);
                    }
                })
                .observeOn(this.schedulerProvider.io())
                .subscribe(new Consumer<List<ProgressInfo>>() {
                    @Override
                    public final void accept(List<ProgressInfo> infos) {
                        // Rows are followed one after another on the io thread; a row removed from
                        // items after the copy is still followed in this pass.
                        for (ProgressInfo info : infos) {
                            ProgressViewModel.this.follow(appContext, info);
                        }
                    }
                });
    }

    public final void stop() {
        // Disposing twice has no effect, so stop may run more than once; a later start begins new
        // polling.
        Disposable tracking = this.tracking;
        if (tracking != null) {
            tracking.dispose();
        }
    }

    /**
     * A download DownloadManager no longer knows counts as failed; a failed one leaves the table.
     * A running one is written only when its counts moved (-1 is an unknown total).
     */
    private final void follow(Context context, ProgressInfo info) {
        // The cursor holds one row for this id, or none if DownloadManager no longer knows the
        // download.
        Cursor cursor = this.downloadManager.query(new DownloadManager.Query().setFilterById(info.getDownloadId()));
        try {
            int status = cursor.moveToFirst() ? cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS)) : DownloadManager.STATUS_FAILED;
            if (status == DownloadManager.STATUS_SUCCESSFUL) {
                // The request was given a file URI as its destination, so the path of
                // COLUMN_LOCAL_URI names the downloaded file for the scan.
                String localUri = cursor.getString(cursor.getColumnIndex(DownloadManager.COLUMN_LOCAL_URI));
                this.fileUtil.scanFile(context, new File(Uri.parse(localUri).getPath()));
                // The scan is sent before the row is handed to saveProgressInfo.
                this.progressRepository.saveProgressInfo(info);
            } else if (status == DownloadManager.STATUS_FAILED) {
                this.progressRepository.saveProgressInfo(info);
            } else {
                // Pending, running and paused downloads reach this branch.
                long downloaded = cursor.getLong(cursor.getColumnIndex(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR));
                long total = cursor.getLong(cursor.getColumnIndex(DownloadManager.COLUMN_TOTAL_SIZE_BYTES));
                // Skipping unchanged counts avoids a table write, and with it a fresh emission
                // into items, every second while a download is stalled.
                if (downloaded != info.getBytesDownloaded() || total != info.getBytesTotal()) {
                    info.setBytesDownloaded(downloaded);
                    info.setBytesTotal(total);
                    // Example: 512 of 2048 bytes gives 512 * 100 / 2048 = 25; a total of -1,
                    // before DownloadManager knows the size, gives 0.
                    info.setProgress(total > 0 ? (int) (downloaded * 100 / total) : 0);
                    // Shows "downloaded / total", or only the downloaded size while the total is
                    // unknown.
                    info.setProgressSize(total > 0 ? FileUtil.Companion.formatFileSize(downloaded) + " / " + FileUtil.Companion.formatFileSize(total) : FileUtil.Companion.formatFileSize(downloaded));
                    // The write makes the table emit again, which refreshes items and the list on
                    // the main thread.
                    this.progressRepository.updateProgressInfo(info);
                }
            }
        } finally {
            // Closed on every path, including when a column lookup or the scan throws.
            cursor.close();
        }
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Polling stops before the table subscription and the download actions are disposed.
        stop();
        this.disposables.dispose();
    }
}
