/*
 * One list row that wraps an AgreementGroupEntity. A tap hands the entity's type to the parent
 * AgreementViewModel, which fetches that agreement and opens it in a web view.
 */
package com.pelvovio.workers.page.agreement;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.pelvovio.workers.entity.AgreementGroupEntity;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class AgreementItemViewModel extends ItemViewModel<AgreementViewModel> {

    public ObservableField<AgreementGroupEntity> entity = new ObservableField<>();
    public BindingCommand itemClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // The entity is read when the tap happens, so a value set later through the field is
            // the one used; it must be non-null by then.
            viewModel.getWebViewUrl(entity.get().getType());
        }
    });
    public AgreementItemViewModel(@NonNull AgreementViewModel viewModel,AgreementGroupEntity entity) {
        super(viewModel);
        this.entity.set(entity);
    }
}
