/*
 * Fills a RecyclerView with a user's saved cards, using whichever of two row layouts the adapter
 * was built with. The adapter keeps one mutable list, which addCards refills in place.
 * onBindViewHolder picks a binder by comparing the layout resource it was given. Every row sends
 * its adapter position to the shared listener with Screen.PAY_FORT_CARD_LIST, so the listener gets
 * a position and never the card itself.
 */
package com.ixlevex.payngoo.ui.home.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.ixlevex.payngoo.R
import com.ixlevex.payngoo.data.model.card.ResponseUserCards
import com.ixlevex.payngoo.ui.home.interfaces.ItemClickListener
import com.ixlevex.payngoo.utils.Screen

class CardsAdapter(
    private val layout_resource:Int,
    private val cards: ArrayList<ResponseUserCards.InnerData>,
    private val itemClickListener: ItemClickListener
) : RecyclerView.Adapter<CardsAdapter.DataViewHolder>() {
    /**
     * The layout inflated here must contain tv_card_no, tv_card_name and iv_card_type, because the
     * holder looks all three up when it is built.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DataViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(layout_resource, parent, false)
        return DataViewHolder(view)
    }

    override fun getItemCount(): Int = cards.size

    override fun onBindViewHolder(holder: DataViewHolder, position: Int) {

        // There is no else branch, so a layout other than item_card or item_payment_card is
        // inflated and gets a click listener, but no card data is written into it.
        when (layout_resource) {
            R.layout.item_card -> holder.bindUserCard(cards[position])
            R.layout.item_payment_card -> holder.bindPaymentCard(cards[position])
        }

        // The listener is set on every bind, so a recycled row drops its old listener and reports
        // the position from this bind call.
        holder.itemView.setOnClickListener {
            itemClickListener.onItemClickListener(
                position,
                Screen.PAY_FORT_CARD_LIST
            )
        }

    }

    /**
     * The adapter keeps the same list object it was built with and only swaps its contents; an
     * empty argument leaves zero rows.
     */
    fun addCards(cards: List<ResponseUserCards.InnerData>) {
        this.cards.clear()
        this.cards.addAll(cards)
    }

    class DataViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val cardNumber : TextView = itemView.findViewById(R.id.tv_card_no)
        private val holderName : TextView = itemView.findViewById(R.id.tv_card_name)
        private val cardType : ImageView = itemView.findViewById(R.id.iv_card_type)

        fun bindUserCard(card: ResponseUserCards.InnerData) {
            // This view is looked up on each bind rather than in the holder, so only the item_card
            // layout needs an iv_card view.
            val cardImage = itemView.findViewById<ImageView>(R.id.iv_card)
            this.cardNumber.text = card.cardNumber
            // The fallback is fixed text, so a card with a null or empty cardName reads "Visa
            // Card" whatever its provider. For example, a MASTERCARD entry with cardName "" shows
            // that label.
            if(card.cardName.isNullOrEmpty())
                this.holderName.text = "Visa Card"
            else
                this.holderName.text = card.cardName

            // The match is exact and case-sensitive. Any other provider gets the generic card
            // image and no type icon.
            when{
                card.paymentProvider.equals("VISA")->{
                    cardImage.setImageResource(R.drawable.ic_card_3)
                    cardType.setImageResource(R.drawable.ic_card_type_visa)
                }
                card.paymentProvider.equals("MASTERCARD")->{
                    cardImage.setImageResource(R.drawable.ic_card_1)
                    cardType.setImageResource(R.drawable.ic_card_type_mc)
                }
                else->{
                    cardImage.setImageResource(R.drawable.ic_card_2)
                    cardType.setImageDrawable(null)
                }
            }
        }

        fun bindPaymentCard(card: ResponseUserCards.InnerData){

            this.cardNumber.text = card.cardNumber
            if(card.cardName.isNullOrEmpty())
                this.holderName.text = "Visa Card"
            else
                this.holderName.text = card.cardName

            // An unmatched provider shows no type icon, so a recycled row drops the one it had.
            when{
                card.paymentProvider.equals("VISA")->{
                    cardType.setImageResource(R.drawable.ic_card_type_visa)
                }
                card.paymentProvider.equals("MASTERCARD")->{
                    cardType.setImageResource(R.drawable.ic_card_type_mc)
                }
                else->cardType.setImageDrawable(null)
            }

        }
    }
}
