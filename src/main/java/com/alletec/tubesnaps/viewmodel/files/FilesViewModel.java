package com.alletec.tubesnaps.viewmodel.files;

import android.content.Context;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.alletec.tubesnaps.repository.local.model.LocalVideo;
import com.alletec.tubesnaps.ui.base.BaseViewModel;
import com.alletec.tubesnaps.util.FileUtil;
import com.alletec.tubesnaps.util.SingleLiveEvent;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class FilesViewModel extends BaseViewModel {

    private final FileUtil fileUtil;
    /**
     * Observable, so bound views see each add, remove and set. Only its contents are replaced; the
     * field itself is never reassigned.
     */
    private final ObservableList<LocalVideo> files;
    private final SingleLiveEvent<Integer> renameResult;

    public FilesViewModel(FileUtil fileUtil) {
        super();
        Intrinsics.checkParameterIsNotNull(fileUtil, "fileUtil");
        this.fileUtil = fileUtil;
        this.files = new ObservableArrayList<>();
        this.renameResult = new SingleLiveEvent<>();
    }

    /**
     * clear and addAll run only after the new list is fully built, so the observable list changes
     * in two notifications rather than one per file.
     */
    private final void loadFiles() {
        List<LocalVideo> list = new ArrayList<>();
        Iterable<File> videos = this.fileUtil.listVideos();
        Collection destination = new ArrayList(CollectionsKt.collectionSizeOrDefault(videos, 10));
        for (final Object item : videos) {
            boolean add = list.add(new LocalVideo((File) item));
            destination.add(add);
        }
        this.files.clear();
        this.files.addAll(list);
    }

    public final void renameFile(Context context, File file, String newName, File newFile) {
        boolean result;
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(file, "file");
        Intrinsics.checkParameterIsNotNull(newName, "newName");
        Intrinsics.checkParameterIsNotNull(newFile, "newFile");
        // result starts true, so an empty name falls through to event 2. It becomes false only
        // when the target already exists, which gives event 1.
        result = true;
        if (newName.length() > 0) {
            if (!newFile.exists()) {
                // A failed renameTo returns without posting any event, the same as a successful
                // one.
                boolean renamed = file.renameTo(newFile);
                if (renamed) {
                    // The old path's index row is dropped before the new path is scanned, so the
                    // media index does not keep both.
                    this.fileUtil.deleteFromMediaStore(context, file);
                    this.fileUtil.scanFile(context, newFile);
                    Iterator<LocalVideo> it = this.files.iterator();
                    LocalVideo local;
                    while (true) {
                        if (!it.hasNext()) {
                            local = null;
                            break;
                        }
                        local = it.next();
                        if (Intrinsics.areEqual((Object) local.getFile().getPath(), (Object) file.getPath())) {
                            break;
                        }
                    }
                    // The entry is changed in place and then set back at its own index, so the
                    // observable list reports a change at that position. A file that is not in the
                    // list is renamed on disk only.
                    LocalVideo videoFile = local;
                    if (videoFile != null) {
                        videoFile.setFile(newFile);
                        this.files.set(this.files.indexOf(videoFile), videoFile);
                    }
                }
                return;
            }
            result = false;
        }
        // 2: empty name, 1: target file already exists
        this.renameResult.setValue(result ? 2 : 1);
    }

    public final void deleteFile(File file) {
        Intrinsics.checkParameterIsNotNull(file, "file");
        // Files that no longer exist, or that are not in the list, are left alone.
        if (file.exists()) {
            Iterator<LocalVideo> it = this.files.iterator();
            LocalVideo local;
            while (true) {
                if (!it.hasNext()) {
                    local = null;
                    break;
                }
                local = it.next();
                if (Intrinsics.areEqual((Object) local.getFile().getPath(), (Object) file.getPath())) {
                    break;
                }
            }
            LocalVideo videoFile = local;
            if (videoFile != null) {
                // The entry leaves the list before the disk delete, and the delete's result is
                // ignored, so a failed delete still hides the file until the next refresh.
                this.files.remove(videoFile);
                file.delete();
            }
        }
    }

    public final ObservableList<LocalVideo> getFiles() {
        return this.files;
    }

    public final SingleLiveEvent<Integer> getRenameResult() {
        return this.renameResult;
    }

    public void refresh() {
        loadFiles();
    }

    public void clear() {
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    static {
        new Companion(null);
    }
}
