/*
 * Decodes event code 0x51. It reads two flag bytes, one for upper-limit and one for lower-limit
 * breaches, each using bits 0 to 3 for phases A, B, C and N. Five three-byte signed readings
 * follow, read with bcdToStr_SignXXXXxx in the order A, B, C, N and ambient, for 17 bytes after
 * the base parse. createItemList turns every flag bit into 发生越限 or 未发生越限 and lists the five
 * temperatures after the start/end flag.
 */
package com.cydarex.protocol.tsr376.protocoldata.data.event.company;

import com.cydarex.uitils.parse.ParseUtils;

/**
 * 温度越限
 *
 */
public class Event64_81 extends Event64 {

	private static final long serialVersionUID = 5860904408113515945L;
	
	private byte overUpperLimitA;
	private byte overUpperLimitB;
	private byte overUpperLimitC;
	private byte overUpperLimitN;
	private byte overDownLimitA;
	private byte overDownLimitB;
	private byte overDownLimitC;
	private byte overDownLimitN;
	private String temperatureA;
	private String temperatureB;
	private String temperatureC;
	private String temperatureN;
	private String temperature;   //环境温度
	public Event64_81(){
		this.name = "温度越限";
		this.ERCEx = 0x51;
	}
	
	protected void doParse(){
		super.doParse();
		// Each mask isolates one bit and the shift moves it to bit 0, so every flag is 0 or 1; for
		// example, 0x0A sets B and N.
		this.overUpperLimitA=(byte) (this.data[parsePos]&0x01);
		this.overUpperLimitB=(byte) ((this.data[parsePos]&0x02)>>1);
		this.overUpperLimitC=(byte) ((this.data[parsePos]&0x04)>>2);
		this.overUpperLimitN=(byte) ((this.data[parsePos]&0x08)>>3);
		this.parsePos++;
		// The second byte uses the same bit layout, for lower-limit breaches.
		this.overDownLimitA=(byte) (this.data[parsePos]&0x01);
		this.overDownLimitB=(byte) ((this.data[parsePos]&0x02)>>1);
		this.overDownLimitC=(byte) ((this.data[parsePos]&0x04)>>2);
		this.overDownLimitN=(byte) ((this.data[parsePos]&0x08)>>3);
		this.parsePos++;
		// Each reading takes three bytes, so the five reads advance parsePos by 15.
		this.temperatureA=ParseUtils.bcdToStr_SignXXXXxx(this.data, this.parsePos);
		this.parsePos+=3;
		this.temperatureB=ParseUtils.bcdToStr_SignXXXXxx(this.data, this.parsePos);
		this.parsePos+=3;
		this.temperatureC=ParseUtils.bcdToStr_SignXXXXxx(this.data, this.parsePos);
		this.parsePos+=3;
		this.temperatureN=ParseUtils.bcdToStr_SignXXXXxx(this.data, this.parsePos);
		this.parsePos+=3;
		this.temperature=ParseUtils.bcdToStr_SignXXXXxx(this.data, this.parsePos);
		this.parsePos+=3;
		
		
	}
	/**
	 * Items are added in a fixed order: the start/end flag, the four upper-limit flags, the four
	 * lower-limit flags and then the five readings.
	 */
	protected void createItemList(){
		super.createItemList();
		this.itemList.add(new EventItem("起止标志", this.startEndFlag==1?"发生":"恢复"));
		this.itemList.add(new EventItem("越上限标志(A)", overUpperLimitA==1?"发生越限":"未发生越限"));
		this.itemList.add(new EventItem("越上限标志(B)", overUpperLimitB==1?"发生越限":"未发生越限"));
		this.itemList.add(new EventItem("越上限标志(C)", overUpperLimitC==1?"发生越限":"未发生越限"));
		this.itemList.add(new EventItem("越上限标志(N)", overUpperLimitN==1?"发生越限":"未发生越限"));
		this.itemList.add(new EventItem("越下限标志(A)", overDownLimitA==1?"发生越限":"未发生越限"));
		this.itemList.add(new EventItem("越下限标志(B)", overDownLimitB==1?"发生越限":"未发生越限"));
		this.itemList.add(new EventItem("越下限标志(C)", overDownLimitC==1?"发生越限":"未发生越限"));
		this.itemList.add(new EventItem("越下限标志(N)", overDownLimitN==1?"发生越限":"未发生越限"));
		this.itemList.add(new EventItem("发生时的A相温度 ", this.temperatureA));
		this.itemList.add(new EventItem("发生时的B相温度", this.temperatureB));
		this.itemList.add(new EventItem("发生时的C相温度", this.temperatureC));
		this.itemList.add(new EventItem("发生时的N相温度", this.temperatureN));
		this.itemList.add(new EventItem("发生时的环境温度", this.temperature));
		
	}

}
