package com.example.demomoocpppk_courses.models;

import com.fasterxml.jackson.annotation.JsonIgnore;

import java.time.LocalDateTime;
import java.time.Year;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

import org.hibernate.annotations.CreationTimestamp;

/**
 * Entity of the certificate table that the repository's native queries read; the camel-case
 * flags map to the is_active and is_deleted columns.
 */
@Entity
@Table(name = "certificate")
public class Certificate {
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @JsonIgnore
    private Integer id;
    private String nip;
    private String nama;
    private String instansi;
    private String nomor;
    private String file;
    private String filename;
    private String url_filename;
    /**
     * add_certificate fills this with 13 random letters and digits. Lookups and updates go by it.
     */
    private String code;
    /**
     * A new certificate starts inactive and not deleted, so add_certificate finds it again with
     * is_active 0.
     */
    private Integer isActive = 0;
    private Boolean isDeleted = false;
    /**
     * Nothing else sets the year, so it is the year the certificate is made in.
     */
    private Integer tahun = Year.now().getValue();
    /**
     * Set once on insert; findByAllIsActive orders by it.
     */
    @CreationTimestamp
    private LocalDateTime created_at;

    /**
     * JPA needs this no-argument constructor to turn rows into objects.
     */
    public Certificate() {
    }

    /**
     * There is no setter because the database assigns id on insert under IDENTITY.
     */
    public Integer getId() {
        return id;
    }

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

    public String getInstansi() {
        return instansi;
    }

    public void setInstansi(String instansi) {
        this.instansi = instansi;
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

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public Integer getIsActive() {
        return isActive;
    }

    public void setIsActive(Integer isActive) {
        this.isActive = isActive;
    }

    public Boolean getIsDeleted() {
        return isDeleted;
    }

    public void setIsDeleted(Boolean isDeleted) {
        this.isDeleted = isDeleted;
    }

    /**
     * There is no setter, so tahun keeps its construction-time value unless JPA loads a stored
     * one.
     */
    public Integer getTahun() {
        return tahun;
    }

    /**
     * There is no setter because Hibernate fills created_at on insert.
     */
    public LocalDateTime getCreated_at() {
        return created_at;
    }
}
