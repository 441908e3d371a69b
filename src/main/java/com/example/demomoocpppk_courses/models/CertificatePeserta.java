/*
 * Holds one record's values as plain mutable fields, each with a getter and a setter. They are
 * filled either through the all-arguments constructor or one setter at a time after the empty
 * constructor. The id carries JPA identity-key annotations and is hidden from Jackson JSON. No
 * constructor sets it, so it stays null until setId is called. All other values are Strings except
 * tahun and nilai, which are boxed Integers.
 */
package com.example.demomoocpppk_courses.models;

import com.fasterxml.jackson.annotation.JsonIgnore;

import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;

public class CertificatePeserta {
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @JsonIgnore
    private Integer id;
    private String nip;
    private String nama;
    private String tempatTanggalLahir;
    private String jenisKelamin;
    private String instansi;
    private String unorIndukNama;
    private String unorNama;
    private String statusPegawai;
    private String kedudukan;
    private String jabatan;
    private String jenisJabatan;
    private String golonganPangkat;
    private String nomor;
    private String file;
    private String filename;
    private String url_filename;
    private String file_photo;
    private String filename_photo;
    /**
     * tahun and nilai are Integer, not int, so an unset value reads back as null rather than 0.
     * Code that unboxes them must check for null first.
     */
    private Integer tahun;
    private Integer nilai;
    private String tempat;
    /**
     * tanggal_awal and tanggal_akhir, like tempatTanggalLahir, are free text. Nothing here parses
     * them or checks a date format, so any string is stored as given.
     */
    private String tanggal_awal;
    private String tanggal_akhir;

    /**
     * Leaves every field null. Jackson needs this constructor to create the object before filling
     * it through the setters.
     */
    public CertificatePeserta() {
    }

    /**
     * Arguments are assigned by position, in the same order the fields are declared, with no id.
     * Twenty-one of the twenty-three parameters are Strings, so swapping two of them, for example
     * nama and nip, still compiles and silently stores each value in the other's field.
     */
    public CertificatePeserta(String nip, String nama, String tempatTanggalLahir, String jenisKelamin, String instansi, String unorIndukNama,
                              String unorNama, String statusPegawai, String kedudukan, String jabatan, String jenisJabatan, String golonganPangkat,
                              String nomor, String file, String filename, String url_filename, String file_photo, String filename_photo, Integer tahun, Integer nilai, String tempat, String tanggal_awal, String tanggal_akhir) {
        this.nip = nip;
        this.nama = nama;
        this.tempatTanggalLahir = tempatTanggalLahir;
        this.jenisKelamin = jenisKelamin;
        this.instansi = instansi;
        this.unorIndukNama = unorIndukNama;
        this.unorNama = unorNama;
        this.statusPegawai = statusPegawai;
        this.kedudukan = kedudukan;
        this.jabatan = jabatan;
        this.jenisJabatan = jenisJabatan;
        this.golonganPangkat = golonganPangkat;
        this.nomor = nomor;
        this.file = file;
        this.filename = filename;
        this.url_filename = url_filename;
        this.file_photo = file_photo;
        this.filename_photo = filename_photo;
        this.tahun = tahun;
        this.nilai = nilai;
        this.tempat = tempat;
        this.tanggal_awal = tanggal_awal;
        this.tanggal_akhir = tanggal_akhir;
    }

    public Integer getId() {
        return id;
    }

    /**
     * The only way in this class to give id a value, since neither constructor takes one.
     */
    public void setId(Integer id) {
        this.id = id;
    }

    /**
     * Jackson names each JSON property after its accessor, so getNip gives nip and getUrl_filename
     * gives url_filename. Renaming a getter or setter changes the JSON key that clients use.
     */
    public String getNip() {
        return nip;
    }

    public void setNip(String nip) {
        this.nip = nip;
    }

    public String getNama() {
        return nama;
    }

    public void setNama(String nama) {
        this.nama = nama;
    }

    public String getTempatTanggalLahir() {
        return tempatTanggalLahir;
    }

    public void setTempatTanggalLahir(String tempatTanggalLahir) {
        this.tempatTanggalLahir = tempatTanggalLahir;
    }

    public String getJenisKelamin() {
        return jenisKelamin;
    }

    public void setJenisKelamin(String jenisKelamin) {
        this.jenisKelamin = jenisKelamin;
    }

    public String getInstansi() {
        return instansi;
    }

    public void setInstansi(String instansi) {
        this.instansi = instansi;
    }

    public String getUnorIndukNama() {
        return unorIndukNama;
    }

    public void setUnorIndukNama(String unorIndukNama) {
        this.unorIndukNama = unorIndukNama;
    }

    public String getUnorNama() {
        return unorNama;
    }

    public void setUnorNama(String unorNama) {
        this.unorNama = unorNama;
    }

    public String getStatusPegawai() {
        return statusPegawai;
    }

    public void setStatusPegawai(String statusPegawai) {
        this.statusPegawai = statusPegawai;
    }

    public String getKedudukan() {
        return kedudukan;
    }

    public void setKedudukan(String kedudukan) {
        this.kedudukan = kedudukan;
    }

    public String getJabatan() {
        return jabatan;
    }

    public void setJabatan(String jabatan) {
        this.jabatan = jabatan;
    }

    public String getJenisJabatan() {
        return jenisJabatan;
    }

    public void setJenisJabatan(String jenisJabatan) {
        this.jenisJabatan = jenisJabatan;
    }

    public String getGolonganPangkat() {
        return golonganPangkat;
    }

    public void setGolonganPangkat(String golonganPangkat) {
        this.golonganPangkat = golonganPangkat;
    }

    public String getNomor() {
        return nomor;
    }

    public void setNomor(String nomor) {
        this.nomor = nomor;
    }

    public String getFile() {
        return file;
    }

    public void setFile(String file) {
        this.file = file;
    }

    public String getFilename() {
        return filename;
    }

    public void setFilename(String filename) {
        this.filename = filename;
    }

    public String getUrl_filename() {
        return url_filename;
    }

    public void setUrl_filename(String url_filename) {
        this.url_filename = url_filename;
    }

    public String getFile_photo() {
        return file_photo;
    }

    public void setFile_photo(String file_photo) {
        this.file_photo = file_photo;
    }

    public String getFilename_photo() {
        return filename_photo;
    }

    public void setFilename_photo(String filename_photo) {
        this.filename_photo = filename_photo;
    }

    public Integer getTahun() {
        return tahun;
    }

    public void setTahun(Integer tahun) {
        this.tahun = tahun;
    }

    public Integer getNilai() {
        return nilai;
    }

    public void setNilai(Integer nilai) {
        this.nilai = nilai;
    }

    public String getTempat() {
        return tempat;
    }

    public void setTempat(String tempat) {
        this.tempat = tempat;
    }

    public String getTanggal_awal() {
        return tanggal_awal;
    }

    public void setTanggal_awal(String tanggal_awal) {
        this.tanggal_awal = tanggal_awal;
    }

    public String getTanggal_akhir() {
        return tanggal_akhir;
    }

    public void setTanggal_akhir(String tanggal_akhir) {
        this.tanggal_akhir = tanggal_akhir;
    }
}
